package activity;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the older toolbox's launcher, which sets its own toolbar up. */
public abstract class ToolBaseActivity extends AppCompatActivity {
}
