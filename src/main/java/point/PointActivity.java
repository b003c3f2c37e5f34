package point;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The older toolbox's points screen, which its launcher's points card names; it opens empty (the club's point
 * history is the built ui/main club screen).
 */
public class PointActivity extends AppCompatActivity {
}
