package cn.droidlover.xdroidmvp.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of BaseMvpActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
