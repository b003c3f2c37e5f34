/*
 * Data holder for a phone contact: name, number, contact and photo ids, thumbnail URI and a
 * selection flag, plus string key constants.
 */
package ir.lansatia.SHZToolBox;

import com.app.tlbx.legacy_features.model.Model;

public class Contact extends Model {
    public static final String NAME="name", NUMBER="number", TAG="TAG";
    public static final String NEW_TAG="newTag", NEW_NUMBER="newNumber";
    public String name;
    public long ContactID;
    public String THUMBNAIL_URI;
    public long PhotoID;
    public String number;
    public boolean selected;
}
