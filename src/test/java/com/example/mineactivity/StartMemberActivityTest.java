/*
 * Drives StartMemberActivity against BackendServer with a stored user, covering the tier, period
 * and payment choices, both order paths, the refused-token path and the screen's navigation. open
 * saves the credentials before the activity is built and waits for prices or a toast, and click
 * idles the looper after each tap. ShadowWXApi keeps the request handed to the WeChat SDK, and
 * backend.lastOrder gives the fields of the latest order received.
 */
package com.example.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.example.Waits;
import com.example.activity.LoginActivity;
import com.example.backend.BackendServer;
import com.example.taiji.R;
import com.example.untils.SharedPreferenceUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartMemberActivityTest.ShadowWXApi.class)
public class StartMemberActivityTest {

    /** A user of the backend stand-in's data file, with its token. */
    private static final String USER = "1001";
    /**
     * Any other token, as in refusedTokenOpensLogin, is refused by the backend.
     */
    private static final String TOKEN = "tk-1001-7f3a9c";

    /** Captures what the WeChat SDK is asked to send: with no WeChat app it only returns false. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
    public static class ShadowWXApi {
        /**
         * Static because Robolectric makes the shadow instances itself; setUp clears it so that no
         * test sees another test's request.
         */
        static BaseReq sent;

        @Implementation
        public boolean sendReq(BaseReq req) {
            sent = req;
            return false;
        }
    }

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        ShadowWXApi.sent = null;
    }

    private StartMemberActivity open(String token) {
        // preferences() reads the static context, so init must come before SaveData; the values
        // are then in place before the activity's onCreate runs.
        SharedPreferenceUtil.init(RuntimeEnvironment.getApplication());
        SharedPreferenceUtil.SaveData("user_id", USER);
        SharedPreferenceUtil.SaveData("token", token);
        StartMemberActivity activity = Robolectric.buildActivity(StartMemberActivity.class).setup().get();
        // A refused token never fills the prices, so in that case the toast ends the wait instead
        // of a timeout.
        Waits.until(() -> activity.moneyItem.length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForToast(String text) {
        // Matching the text keeps an older toast from ending the wait, unless its text is the
        // same; that is why orderErrorRepliesToastTheBackendsMsg resets the toasts.
        Waits.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int resId(Drawable drawable) {
        // The resource id the drawable was loaded from, so backgrounds can be compared by id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void opensWithFirstTiersPrices() {
        StartMemberActivity activity = open(TOKEN);

        assertEquals("开通会员", activity.getTitle().toString());
        assertEquals(View.VISIBLE, activity.linea1.getVisibility());
        assertEquals(View.VISIBLE, activity.linea2.getVisibility());
        assertEquals(View.GONE, activity.linea3.getVisibility());
        assertEquals("月卡", activity.yearItem.getText().toString());
        assertEquals("季卡", activity.yearItem1.getText().toString());
        assertEquals("年卡", activity.yearItem2.getText().toString());
        assertEquals("30元", activity.moneyItem.getText().toString());
        assertEquals("198元", activity.moneyItem2.getText().toString());
        assertEquals(View.VISIBLE, activity.moneyLin.getVisibility());
        // The first tier has no quarter price, so its quarter row is hidden.
        assertEquals(View.GONE, activity.moneyLin1.getVisibility());
        assertEquals(View.VISIBLE, activity.moneyLin2.getVisibility());
        // The first tier starts chosen.
        assertTrue(activity.huangjin.isSelected());
        assertFalse(activity.bojin.isSelected());
    }

    @Test
    public void tierTapShowsThatTiersPrices() {
        StartMemberActivity activity = open(TOKEN);

        click(activity.bojin);
        // The new prices are set asynchronously, so the test waits rather than asserting at once.
        Waits.until(() -> activity.moneyItem.getText().toString().equals("50元"));
        assertEquals("128元", activity.moneyItem1.getText().toString());
        assertEquals(View.VISIBLE, activity.moneyLin1.getVisibility());
        assertFalse(activity.huangjin.isSelected());
        assertTrue(activity.bojin.isSelected());

        click(activity.zuanshi);
        Waits.until(() -> activity.moneyItem2.getText().toString().equals("688元"));
        assertFalse(activity.bojin.isSelected());
        assertTrue(activity.zuanshi.isSelected());
    }

    @Test
    public void periodTapRestylesRowsAndSetsLevelType() {
        StartMemberActivity activity = open(TOKEN);
        int white = activity.getColor(R.color.white);
        int unselected = activity.getColor(R.color.bank_bg01);

        click(activity.moneyLin);
        click(activity.moneyLin2);
        // Only the last tapped period looks chosen: white text on xuanzhong, while the others show
        // bank_bg01 on mony_unselect.
        assertEquals(white, activity.moneyItem2.getCurrentTextColor());
        assertEquals(white, activity.yearItem2.getCurrentTextColor());
        assertEquals(R.mipmap.xuanzhong, resId(activity.moneyLin2.getBackground()));
        assertEquals(unselected, activity.moneyItem.getCurrentTextColor());
        assertEquals(R.drawable.mony_unselect, resId(activity.moneyLin.getBackground()));
        assertEquals(R.drawable.mony_unselect, resId(activity.moneyLin1.getBackground()));

        // lastOrder is compared by reference, so a different map means a new order.
        Map<String, String> before = backend.lastOrder();
        click(activity.linZhifubao);
        click(activity.jiarhuiyuan);
        Waits.until(() -> backend.lastOrder() != before);
        // The year period sends level_type 2; the quarter period sends 1 in
        // alipayOrderGoesToAlipay.
        assertEquals("2", backend.lastOrder().get("level_type"));
    }

    @Test
    public void paymentTapSelectsOnlyThatOne() {
        StartMemberActivity activity = open(TOKEN);

        click(activity.linZhifubao);
        assertTrue(activity.zhifubaoIcon.isSelected());
        assertFalse(activity.weixinIcon.isSelected());

        click(activity.linWeixin);
        // Choosing one payment method clears the other.
        assertFalse(activity.zhifubaoIcon.isSelected());
        assertTrue(activity.weixinIcon.isSelected());
    }

    @Test
    public void joinAsksForPeriodThenPayment() {
        StartMemberActivity activity = open(TOKEN);
        Map<String, String> before = backend.lastOrder();

        click(activity.jiarhuiyuan);
        // Without a period, the screen asks for one first.
        assertEquals("请选择开通年限", ShadowToast.getTextOfLatestToast());

        click(activity.moneyLin);
        click(activity.jiarhuiyuan);
        // With a period but no payment method, it asks for that instead.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the backend.
        assertSame(before, backend.lastOrder());
    }

    @Test
    public void alipayOrderGoesToAlipay() {
        StartMemberActivity activity = open(TOKEN);
        click(activity.bojin);
        Waits.until(() -> activity.moneyItem.getText().toString().equals("50元"));
        click(activity.moneyLin1);
        click(activity.linZhifubao);

        click(activity.jiarhuiyuan);
        // The first attempt fails because payV2 does not report the paid status yet.
        waitForToast("支付失败");
        Map<String, String> order = backend.lastOrder();
        assertEquals(USER, order.get("user_id"));
        // The second tier with the quarter period orders as member_id 12 and level_type 1, with
        // the user and token taken from the stored settings.
        assertEquals("12", order.get("member_id"));
        assertEquals("0", order.get("member_type"));
        assertEquals("1", order.get("level_type"));
        assertEquals(TOKEN, order.get("token"));

        // Makes the next payV2 report the paid status, so the same order now ends in the success
        // toast.
        PayTask.answerPaidOnce();
        click(activity.jiarhuiyuan);
        waitForToast("支付成功");
    }

    @Test
    public void wechatOrderSendsSignedPayReq() throws Exception {
        StartMemberActivity activity = open(TOKEN);
        click(activity.moneyLin2);
        click(activity.linWeixin);

        click(activity.jiarhuiyuan);
        Waits.until(() -> ShadowWXApi.sent != null);
        PayReq req = (PayReq) ShadowWXApi.sent;
        // The WeChat SDK's fixed package value for app payments.
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals("1900006771", req.partnerId);
        assertTrue(req.prepayId.startsWith("wx"));
        // The backend signs the fields of its reply: the request carries them only if all were copied.
        String signed = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&partnerid=" + req.partnerId
                + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
                + "&key=d41f0a9c7b3e5d2816c4a0f9e7b25c13";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, …) reads the digest as positive, and %032X pads to 32 upper-case hex
        // digits, so leading zero bytes still match.
        assertEquals(String.format("%032X", new BigInteger(1, md5)), req.sign);
        // The first tier, chosen on open, orders as member_id 11.
        assertEquals("11", backend.lastOrder().get("member_id"));
    }

    @Test
    public void orderErrorRepliesToastTheBackendsMsg() {
        StartMemberActivity activity = open(TOKEN);
        // Tier 1 has no quarter price: the backend refuses that order on both endpoints.
        click(activity.moneyLin1);

        click(activity.linZhifubao);
        click(activity.jiarhuiyuan);
        waitForToast("黄金会员没有季卡");

        // Both paths give the same toast, so the old one must go, or the second wait would pass at
        // once.
        ShadowToast.reset();
        click(activity.linWeixin);
        click(activity.jiarhuiyuan);
        waitForToast("黄金会员没有季卡");
        // An error reply stops before any WeChat request is made.
        assertNull(ShadowWXApi.sent);
    }

    @Test
    public void refusedTokenOpensLogin() {
        StartMemberActivity activity = open("tk-taken-over");

        assertEquals("账号已经在其他地方登录，请重新登录。", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The stored user_id is replaced by an empty string, not removed, since getStringData
        // would return null for a missing key.
        assertEquals("", SharedPreferenceUtil.getStringData("user_id"));
        // The refused reply leaves the prices unfilled.
        assertNotEquals("30元", activity.moneyItem.getText().toString());
    }

    @Test
    public void agreementRowOpensAgreement() {
        StartMemberActivity activity = open(TOKEN);

        click(activity.xieyi);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(XieyiDesActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backIconClosesScreen() {
        StartMemberActivity activity = open(TOKEN);
        ActionBar actionBar = activity.getActionBar();
        // The up button is on, as BaseActivity.setLeftIcon sets it.
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // The home item closes the screen, which BaseActivity.onOptionsItemSelected does for
        // android.R.id.home.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
