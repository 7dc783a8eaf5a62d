package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Every screen must give its app package name.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract String getAppPackageName();
}
