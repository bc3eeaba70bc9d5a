package group.eryu.yundao;

import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.activities.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void acceptTermsLogInAndSeeTheHomeTab() {
        MainActivity main = login(PHONE, PASSWORD);
        Banner banner = main.findViewById(R.id.banner_home);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() > 0);
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        LoginActivity login = launchToLogin();
        type(login, R.id.edt_mobile, PHONE);
        type(login, R.id.edt_password, "wrong");
        click(login, R.id.btn_login);
        waitFor(() -> login.getString(R.string.account_login_rejected).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
