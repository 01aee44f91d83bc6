/*
 * Adds a toolbar to BaseActivity's screen: the layout swaps to activity_toolbar, onCreate makes
 * the toolbar the action bar with an up arrow, and the home item finishes the activity.
 */
package activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.mivodex.bahiaurbana.R;

/**
 * BaseActivity with a Toolbar as its action bar. The up arrow closes the screen.
 */
public class BaseToolbarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, since BaseActivity.onCreate calls setContentView with getLayoutId;
        // before that the toolbar cannot be found.
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        // Besides the container and banner, this layout must hold R.id.toolbar.
        return R.layout.activity_toolbar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
