/*
 * Holds one TestItem row as a plain object with no session link, so it has no delete, update or
 * refresh of its own and is written only through TestItemDao.
 */
package modelDB.Lab;

public class TestItem {

    private Integer Id;
    /**
     * Holds the Id of the owning TestGroup; TestGroup.getItems loads the items whose GroupId
     * equals that group's Id.
     */
    private Integer GroupId;
    private String Title;
    private String NormalValue;
    private String Detail;

    public TestItem() {
    }

    public TestItem(Integer id) {
        this.Id = id;
    }

    public TestItem(Integer id, Integer groupId, String title, String normalValue, String detail) {
        this.Id = id;
        GroupId = groupId;
        Title = title;
        NormalValue = normalValue;
        Detail = detail;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public Integer getGroupId() {
        return GroupId;
    }

    public void setGroupId(Integer groupId) {
        GroupId = groupId;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getNormalValue() {
        return NormalValue;
    }

    public void setNormalValue(String normalValue) {
        NormalValue = normalValue;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

}
