package activity;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the older toolbox's launcher, which sets its own toolbar up. Written from its caller (ActionMainActivity). */
public abstract class ToolBaseActivity extends AppCompatActivity {
}
