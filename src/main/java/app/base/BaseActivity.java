package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's plain activities.
 */
public class BaseActivity extends AppCompatActivity {
}
