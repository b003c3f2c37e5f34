package campaigns;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The older toolbox's campaigns screen, which its launcher's drawer names; it opens empty (the club's campaigns
 * are the built ui/main club screens).
 */
public class CampaignActivity extends AppCompatActivity {
}
