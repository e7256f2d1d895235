/*
 * Runs the membership purchase screen, where the user picks one of three tiers, a period tile
 * (month, quarter or year) and a payment channel before paying through Alipay or WeChat Pay.
 * inviDate posts to the tier-info endpoint and parses the reply into mineBean. It shows or hides
 * each tier row and each price tile from that reply, and fills the prices for tier n. The purchase
 * click reads mineBean's list at index type minus one to build the order, so tier data must have
 * loaded before buying. State shared between the click handlers is type, levelType and the
 * selected flags on the two payment icons.
 */
package com.example.mineactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.activity.BaseActivity;
import com.example.activity.LoginActivity;
import com.example.alipay.AlipayUtils;
import com.example.bean.BeanSde;
import com.example.bean.BeanZhifu;
import com.example.bean.HuiyuanBean;
import com.example.bean.WeiBean;
import com.example.taiji.R;
import com.example.untils.MyTools;
import com.example.untils.MyUrl;
import com.example.untils.SharedPreferenceUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartMemberActivity extends BaseActivity {

    @BindView(R.id.huangjin)
    ImageView huangjin;
    @BindView(R.id.bojin)
    ImageView bojin;
    @BindView(R.id.zuanshi)
    ImageView zuanshi;
    @BindView(R.id.money_recy)
    RecyclerView moneyRecy;
    @BindView(R.id.zhifubao_icon)
    ImageView zhifubaoIcon;
    @BindView(R.id.lin_zhifubao)
    LinearLayout linZhifubao;
    @BindView(R.id.weixin_icon)
    ImageView weixinIcon;
    @BindView(R.id.lin_weixin)
    LinearLayout linWeixin;
    @BindView(R.id.jiarhuiyuan)
    TextView jiarhuiyuan;
    @BindView(R.id.money_item)
    TextView moneyItem;
    @BindView(R.id.money_lin)
    LinearLayout moneyLin;
    @BindView(R.id.money_item1)
    TextView moneyItem1;
    @BindView(R.id.money_lin1)
    LinearLayout moneyLin1;
    @BindView(R.id.money_item2)
    TextView moneyItem2;
    @BindView(R.id.money_lin2)
    LinearLayout moneyLin2;
    @BindView(R.id.year_item2)
    TextView yearItem2;
    @BindView(R.id.year_item1)
    TextView yearItem1;
    @BindView(R.id.year_item)
    TextView yearItem;
    @BindView(R.id.linea1)
    LinearLayout linea1;
    @BindView(R.id.linea2)
    LinearLayout linea2;
    @BindView(R.id.linea3)
    LinearLayout linea3;
    @BindView(R.id.xieyi)
    LinearLayout xieyi;


    List<HuiyuanBean> huiyuanBeans = new ArrayList<>();
    /**
     * Selected tier, 1 to 3, mapped to list index type minus one when building member_id. It
     * starts at 1 to match onCreate selecting huangjin and loading tier 1.
     */
    private int type = 1;
    /**
     * Last parsed tier-info response, replaced on every inviDate reply and read by the purchase
     * handler to pick member_id.
     */
    private BeanSde mineBean;
    /**
     * Period code set by the price tiles: "0" month, "1" quarter, "2" year. It stays empty until a
     * tile is tapped, which blocks purchase. Tier taps do not change it, so a chosen period
     * carries over to a newly selected tier.
     */
    private String levelType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atartmenber_view);
        // Binding has to follow setContentView so the @BindView fields find their views and
        // onViewClicked is wired to the listed ids.
        ButterKnife.bind(this);
        setTitle("开通会员");
        setLeftIcon(R.mipmap.fanhui);
        xieyi.setOnClickListener(v -> {
            Intent intent = new Intent(StartMemberActivity.this.getBaseContext(), XieyiDesActivity2.class);
            startActivity(intent);
        });
        // Purchase flow: check that a period is chosen, then that a payment channel is chosen,
        // then post the order to the channel's endpoint.
        jiarhuiyuan.setOnClickListener(v -> {
            // Before any period tile is tapped levelType is still its initial empty value, so this
            // shows a toast and stops.
            if (levelType == null || levelType == "") {
                MyTools.showToast(StartMemberActivity.this.getBaseContext(), "请选择开通年限");
                return;
            }
            if (!zhifubaoIcon.isSelected() && !weixinIcon.isSelected()) {
                MyTools.showToast(StartMemberActivity.this.getBaseContext(), "请选择支付方式");
                return;
            }

            // Alipay branch. onViewClicked keeps the two payment icons mutually exclusive, so only
            // one of this block and the WeChat block sends a request.
            if (zhifubaoIcon.isSelected()) {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", "" + SharedPreferenceUtil.getStringData("user_id"));
                // member_id comes from the tier index, for example type 2 reads
                // list.get(1).getId(). This needs mineBean loaded with at least three list
                // entries.
                if (type == 1) {
                    map.put("member_id", "" + mineBean.getStr().getList().get(0).getId());
                }
                if (type == 2) {
                    map.put("member_id", "" + mineBean.getStr().getList().get(1).getId());
                }
                if (type == 3) {
                    map.put("member_id", "" + mineBean.getStr().getList().get(2).getId());
                }
                // member_type is sent as a fixed "0" by both branches, next to the user-chosen
                // period code.
                map.put("member_type", "0");
                map.put("level_type", levelType);
                // The order request carries the stored login token as a header and the user id,
                // tier id and period as form params.
                OkGo.<String>post(MyUrl.kaitonghuiyaun)
                        .headers("token", SharedPreferenceUtil.getStringData("token"))
                        .params(map)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                BeanZhifu zhifubaoBean = new Gson().fromJson(response.body(), BeanZhifu.class);
                                // On errcode 0 the str field is passed unchanged to
                                // AlipayUtils.pay. Any other code only shows the server's msg as a
                                // toast.
                                if (zhifubaoBean.getErrcode() == 0) {
                                    AlipayUtils alipayUtils = new AlipayUtils(StartMemberActivity.this);
                                    alipayUtils.pay(zhifubaoBean.getStr());
                                } else {
                                    MyTools.showToast(StartMemberActivity.this.getBaseContext(), "" + zhifubaoBean.getMsg());
                                }
                            }

                            // Network failures defer to the OkGo default, with no message to the
                            // user.
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                            }
                        });
            }
            // WeChat branch, built with the same params as the Alipay one but posted to the second
            // order endpoint.
            if (weixinIcon.isSelected()) {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", "" + SharedPreferenceUtil.getStringData("user_id"));
                if (type == 1) {
                    map.put("member_id", "" + mineBean.getStr().getList().get(0).getId());
                }
                if (type == 2) {
                    map.put("member_id", "" + mineBean.getStr().getList().get(1).getId());
                }
                if (type == 3) {
                    map.put("member_id", "" + mineBean.getStr().getList().get(2).getId());
                }
                map.put("member_type", "0");
                map.put("level_type", levelType);
                OkGo.<String>post(MyUrl.kaitonghuiyaun2)
                        .headers("token", SharedPreferenceUtil.getStringData("token"))
                        .params(map)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                WeiBean weiBean = new Gson().fromJson(response.body(), WeiBean.class);
                                // On errcode 0 the reply's str object supplies every PayReq field.
                                // Any other code only shows msg as a toast.
                                if (weiBean.getErrcode() == 0) {
                                    // The API object is created and registered with the appid from
                                    // the server reply, and registration comes before sendReq.
                                    final IWXAPI msgApi = WXAPIFactory.createWXAPI(StartMemberActivity.this, weiBean.getStr().getAppid(), true);
                                    // 将该app注册到微信
                                    msgApi.registerApp(weiBean.getStr().getAppid());
                                    PayReq request = new PayReq();
                                    request.appId = weiBean.getStr().getAppid();
                                    request.partnerId = weiBean.getStr().getPartnerid();
                                    request.prepayId = weiBean.getStr().getPrepayid();
                                    // The WeChat Pay SDK expects this fixed package value for app
                                    // payments. It is the only PayReq field not taken from the
                                    // reply.
                                    request.packageValue = "Sign=WXPay";
                                    request.nonceStr = weiBean.getStr().getNoncestr();
                                    // PayReq.timeStamp is a String, so the numeric timestamp is
                                    // converted by concatenating it with an empty string.
                                    request.timeStamp = "" + weiBean.getStr().getTimestamp();
                                    request.sign = weiBean.getStr().getSign();
                                    msgApi.sendReq(request);
                                } else {
                                    MyTools.showToast(StartMemberActivity.this.getBaseContext(), "" + weiBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                            }
                        });
            }


        });
        // Initial state matches type = 1: tier 1 prices are loaded and only the first tier tile is
        // selected.
        inviDate(1);
        huangjin.setSelected(true);
        bojin.setSelected(false);
        zuanshi.setSelected(false);


    }


    /**
     * 加载会员卡信息
     */
    private void inviDate(int n) {
        huiyuanBeans.clear();

        Map<String, String> map = new HashMap<>();
        map.put("user_id", "" + SharedPreferenceUtil.getStringData("user_id"));
        // Fetches tier and price info for the stored user. The reply arrives asynchronously, and n
        // decides which tier's prices fill the tiles.
        OkGo.<String>post(MyUrl.huiyunkamsg)
                .headers("token", SharedPreferenceUtil.getStringData("token"))
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Each reply replaces mineBean, so the purchase handler always sees the
                        // most recently received data.
                        mineBean = new Gson().fromJson(response.body(), BeanSde.class);
                        // A negative errcode is treated as a session lost elsewhere. The screen
                        // shows a toast, opens LoginActivity and blanks the stored user_id. It
                        // returns before touching the list, which may be absent in such a reply.
                        if (mineBean.getErrcode() < 0) {
                            MyTools.showToast(StartMemberActivity.this.getBaseContext(), "账号已经在其他地方登录，请重新登录。");
                            Intent intent = new Intent(StartMemberActivity.this.getBaseContext(), LoginActivity.class);
                            startActivity(intent);
                            SharedPreferenceUtil.SaveData("user_id", "");
                            return;
                        }

                        // Each of the three tier rows is visible only when its list entry has
                        // is_show equal to 1.
                        if (mineBean.getStr().getList().get(0).getIs_show() == 1) {
                            linea1.setVisibility(View.VISIBLE);
                        } else linea1.setVisibility(View.GONE);

                        if (mineBean.getStr().getList().get(1).getIs_show() == 1) {
                            linea2.setVisibility(View.VISIBLE);
                        } else linea2.setVisibility(View.GONE);

                        if (mineBean.getStr().getList().get(2).getIs_show() == 1) {
                            linea3.setVisibility(View.VISIBLE);
                        } else linea3.setVisibility(View.GONE);

                        // n selects list entry n minus one. The three blocks differ only in that
                        // index, and the labels are always month, quarter and year cards.
                        if (n == 1) {
                            yearItem.setText("月卡");
                            yearItem1.setText("季卡");
                            yearItem2.setText("年卡");
                            moneyItem.setText(mineBean.getStr().getList().get(0).getAndroid_month() + "元");
                            moneyItem1.setText(mineBean.getStr().getList().get(0).getAndroid_quarter() + "元");
                            moneyItem2.setText(mineBean.getStr().getList().get(0).getAndroid_years() + "元");
                            // Prices are strings parsed as doubles. A tile shows only when its
                            // price is above zero, so "19.9" shows it and "0" or "0.00" hides it.
                            // A non-numeric string throws NumberFormatException from parseDouble.
                            if (Double.parseDouble(mineBean.getStr().getList().get(0).getAndroid_month()) > 0) {
                                moneyLin.setVisibility(View.VISIBLE);
                            } else moneyLin.setVisibility(View.GONE);
                            if (Double.parseDouble(mineBean.getStr().getList().get(0).getAndroid_quarter()) > 0) {
                                moneyLin1.setVisibility(View.VISIBLE);
                            } else moneyLin1.setVisibility(View.GONE);
                            if (Double.parseDouble(mineBean.getStr().getList().get(0).getAndroid_years()) > 0) {
                                moneyLin2.setVisibility(View.VISIBLE);
                            } else moneyLin2.setVisibility(View.GONE);

                        }
                        if (n == 2) {
                            yearItem.setText("月卡");
                            yearItem1.setText("季卡");
                            yearItem2.setText("年卡");
                            moneyItem.setText(mineBean.getStr().getList().get(1).getAndroid_month() + "元");
                            moneyItem1.setText(mineBean.getStr().getList().get(1).getAndroid_quarter() + "元");
                            moneyItem2.setText(mineBean.getStr().getList().get(1).getAndroid_years() + "元");
                            if (Double.parseDouble(mineBean.getStr().getList().get(1).getAndroid_month()) > 0) {
                                moneyLin.setVisibility(View.VISIBLE);
                            } else moneyLin.setVisibility(View.GONE);
                            if (Double.parseDouble(mineBean.getStr().getList().get(1).getAndroid_quarter()) > 0) {
                                moneyLin1.setVisibility(View.VISIBLE);
                            } else moneyLin1.setVisibility(View.GONE);
                            if (Double.parseDouble(mineBean.getStr().getList().get(1).getAndroid_years()) > 0) {
                                moneyLin2.setVisibility(View.VISIBLE);
                            } else moneyLin2.setVisibility(View.GONE);

                        }
                        if (n == 3) {
                            yearItem.setText("月卡");
                            yearItem1.setText("季卡");
                            yearItem2.setText("年卡");
                            moneyItem.setText(mineBean.getStr().getList().get(2).getAndroid_month() + "元");
                            moneyItem1.setText(mineBean.getStr().getList().get(2).getAndroid_quarter() + "元");
                            moneyItem2.setText(mineBean.getStr().getList().get(2).getAndroid_years() + "元");
                            if (Double.parseDouble(mineBean.getStr().getList().get(2).getAndroid_month()) > 0) {
                                moneyLin.setVisibility(View.VISIBLE);
                            } else moneyLin.setVisibility(View.GONE);
                            if (Double.parseDouble(mineBean.getStr().getList().get(2).getAndroid_quarter()) > 0) {
                                moneyLin1.setVisibility(View.VISIBLE);
                            } else moneyLin1.setVisibility(View.GONE);
                            if (Double.parseDouble(mineBean.getStr().getList().get(2).getAndroid_years()) > 0) {
                                moneyLin2.setVisibility(View.VISIBLE);
                            } else moneyLin2.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });


    }

    /**
     * One handler covers the tier tiles, the two payment rows and the three period tiles,
     * dispatched by view id.
     */
    @OnClick({R.id.huangjin, R.id.bojin, R.id.zuanshi, R.id.lin_weixin, R.id.lin_zhifubao, R.id.money_lin, R.id.money_lin1, R.id.money_lin2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tier taps set type and the selected tile at once, but the prices for the new tier
            // appear only after the inviDate reply arrives.
            case R.id.huangjin:
                inviDate(1);
                type = 1;

                huangjin.setSelected(true);
                bojin.setSelected(false);
                zuanshi.setSelected(false);
                break;
            case R.id.bojin:
                inviDate(2);

                huangjin.setSelected(false);
                bojin.setSelected(true);
                zuanshi.setSelected(false);
                type = 2;
                break;
            case R.id.zuanshi:
                inviDate(3);
                type = 3;

                huangjin.setSelected(false);
                bojin.setSelected(false);
                zuanshi.setSelected(true);
                break;
            // Choosing a payment row selects its icon and deselects the other, which keeps the
            // purchase handler to a single channel.
            case R.id.lin_zhifubao:
                zhifubaoIcon.setSelected(true);
                weixinIcon.setSelected(false);
                break;
            case R.id.lin_weixin:
                zhifubaoIcon.setSelected(false);
                weixinIcon.setSelected(true);
                break;
            // Each period tile sets levelType to its code and highlights itself with white text on
            // the xuanzhong background. The other two tiles revert to bank_bg01 text on
            // mony_unselect.
            case R.id.money_lin:
                levelType = "0";
                moneyItem.setTextColor(getResources().getColor(R.color.white));
                yearItem.setTextColor(getResources().getColor(R.color.white));
                moneyLin.setBackgroundResource(R.mipmap.xuanzhong);

                moneyItem1.setTextColor(getResources().getColor(R.color.bank_bg01));
                yearItem1.setTextColor(getResources().getColor(R.color.bank_bg01));

                moneyLin1.setBackgroundResource(R.drawable.mony_unselect);

                moneyItem2.setTextColor(getResources().getColor(R.color.bank_bg01));
                yearItem2.setTextColor(getResources().getColor(R.color.bank_bg01));
                moneyLin2.setBackgroundResource(R.drawable.mony_unselect);
                break;
            // Same as the month tile but for code "1", highlighting the middle tile.
            case R.id.money_lin1:
                levelType = "1";
                moneyItem.setTextColor(getResources().getColor(R.color.bank_bg01));
                yearItem.setTextColor(getResources().getColor(R.color.bank_bg01));
                moneyLin.setBackgroundResource(R.drawable.mony_unselect);

                moneyItem1.setTextColor(getResources().getColor(R.color.white));
                yearItem1.setTextColor(getResources().getColor(R.color.white));

                moneyLin1.setBackgroundResource(R.mipmap.xuanzhong);

                moneyItem2.setTextColor(getResources().getColor(R.color.bank_bg01));
                yearItem2.setTextColor(getResources().getColor(R.color.bank_bg01));
                moneyLin2.setBackgroundResource(R.drawable.mony_unselect);
                break;
            // Same pattern for code "2", highlighting the last tile.
            case R.id.money_lin2:
                levelType = "2";
                moneyItem.setTextColor(getResources().getColor(R.color.bank_bg01));
                yearItem.setTextColor(getResources().getColor(R.color.bank_bg01));
                moneyLin.setBackgroundResource(R.drawable.mony_unselect);

                moneyItem1.setTextColor(getResources().getColor(R.color.bank_bg01));
                yearItem1.setTextColor(getResources().getColor(R.color.bank_bg01));

                moneyLin1.setBackgroundResource(R.drawable.mony_unselect);

                moneyItem2.setTextColor(getResources().getColor(R.color.white));
                yearItem2.setTextColor(getResources().getColor(R.color.white));
                moneyLin2.setBackgroundResource(R.mipmap.xuanzhong);
                break;


        }
    }


    /**
     * Builds a dialog from diolog_invite_view2 in the my_dialog style, centered and full width,
     * whose queding button closes it.
     */
    private void ShowDiolog() {
        final Dialog dialog = new Dialog(StartMemberActivity.this, R.style.my_dialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.diolog_invite_view2, null);
        TextView queding = root.findViewById(R.id.queding);
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Measuring with zero specs makes the root measure at its unspecified, wrap-content size
        // before the window attributes are applied.
        root.measure(0, 0);
        lp.alpha = 9.0f; // 透明度
        lp = dialogWindow.getAttributes();
        // Width fills the screen and height wraps the content. These take effect only through the
        // setAttributes call below.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Tapping outside the dialog dismisses it, in addition to the queding button.
        dialog.setCanceledOnTouchOutside(true);
        dialogWindow.setAttributes(lp);
        dialog.show();
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

    }
}
