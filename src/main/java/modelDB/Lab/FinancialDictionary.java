/*
 * Plain data holder for one dictionary row with an Integer id, an Integer group id, two name
 * strings, a tag and a description. Each field has a getter and setter, and the constructors can
 * fill none, only the id, or all six fields at once, in the same order the DAO reads columns from
 * a cursor.
 */
package modelDB.Lab;

public class FinancialDictionary {
    private Integer Id;
    public Integer getId() {return Id;}
    public void setId(Integer Id) {this.Id = Id;}

    private Integer GroupId;
    public Integer getGroupId() {return GroupId;}
    public void setGroupId(Integer GroupId) {this.GroupId = GroupId;}

    private String Fname;
    public String getFname() {return Fname;}
    public void setFname(String Fname) {this.Fname = Fname;}

    private String Ename;
    public String getEname() {return Ename;}
    public void setEname(String Ename) {this.Ename = Ename;}

    private String Tag;
    public String getTag() {return Tag;}
    public void setTag(String Tag) {this.Tag = Tag;}

    private String Desc;
    public String getDesc() {return Desc;}
    public void setDesc(String Desc) {this.Desc = Desc;}

    public FinancialDictionary() {
    }

    public FinancialDictionary(Integer id) {
        this.Id = id;
    }

    public FinancialDictionary(
            Integer id,
            Integer group,
            String fName,
            String eName,
            String tag,
            String desc) {
        this.Id = id;
        this.GroupId = group;
        this.Fname = fName;
        this.Ename = eName;
        this.Tag = tag;
        this.Desc = desc;
    }


}
