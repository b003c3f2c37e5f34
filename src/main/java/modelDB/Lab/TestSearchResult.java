/*
 * Holds one search hit as four public fields set by the constructor: numeric id and group id, plus
 * title and tag text.
 */
package modelDB.Lab;

import com.app.tlbx.legacy_features.model.Model;

public class TestSearchResult extends Model {
    public int Id;
    public int GroupId;
    public String Title;
    public String Tag;

    public TestSearchResult(int id, int groupId, String title, String tag) {
        this.Id = id;
        this.GroupId = groupId;
        this.Title = title;
        this.Tag = tag;
    }
}
