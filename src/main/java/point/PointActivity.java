package point;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The older toolbox's points screen, which its launcher's points card names; its content is in no file (the club's
 * point history is the built ui/main club screen), so it opens empty.
 */
public class PointActivity extends AppCompatActivity {
}
