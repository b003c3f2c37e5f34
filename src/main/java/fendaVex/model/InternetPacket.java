/*
 * Holds one internet package offer, with each field public and set directly. Operator, category
 * and SIM type appear both as text and as int ids, and volumes are strings qualified by
 * volumeUnit.
 */
package fendaVex.model;

import com.app.tlbx.legacy_features.model.Model;

public class InternetPacket extends Model {
    public String operator;
    public String category;
    public String simType;
    public String name;
    public String duration;
    public String volumeUnit;
    public String dayVolume;
    public String nightVolume;
    public String totalVolume;
    public String dayUsageRange;
    public String nightUsageRange;
    public String other;
    public String id;
    public int price;
    public int operatorId;
    public int categoryId;
    public int simTypeId;
}
