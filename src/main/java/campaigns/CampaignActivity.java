package campaigns;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The older toolbox's campaigns screen, which its launcher's drawer names; its content is in no file (the club's
 * campaigns are the built ui/main club screens), so it opens empty.
 */
public class CampaignActivity extends AppCompatActivity {
}
