package activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.mivodex.bahiaurbana.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base of the app's screens: one fragment in a container above an ad banner. The context is wrapped
 * by ViewPump, so the default font App sets up reaches every view inflated here.
 */
public class BaseActivity extends AppCompatActivity {

    private AdView adView;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Subclasses call setFragment after this returns, once the container exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        adView = findViewById(R.id.ad_view);
        if (showAds()) {
            adView.loadAd(new R1.g_2.a_2().g());
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * The layout must hold R.id.fragment_container and R.id.ad_view.
     */
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    public void setFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    /**
     * Screens without ads return false; their banner stays hidden and is never asked for an ad.
     */
    protected boolean showAds() {
        return true;
    }

    /**
     * Has no effect on a screen whose showAds is false.
     */
    public void setBannerVisible(boolean visible) {
        if (showAds()) {
            adView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
