/*
 * Row type for the PostInfo table, read and written by PostInfoDao. Every field is a boxed type,
 * so null stands for a NULL column. The id stays null until insert, when PostInfoDao writes the
 * generated row id back through setId.
 */
package modelDB.AppData;

public class PostInfo {

    /**
     * Null before insert; hasKey reports false until updateKeyAfterInsert sets it.
     */
    private Long id;
    private String url;
    private String title;
    private String image;
    private String video;
    /**
     * Spelt LocalPathe as it stands; PostInfoDao maps it to column LOCAL_PATHE at position 5.
     */
    private String LocalPathe;
    private String hashtag;
    /**
     * Stored as INTEGER 1 or 0; any nonzero stored value reads back as true.
     */
    private Boolean hasVideo;
    private Long downloadId;
    /**
     * Written with bindLong and read with getInt, so values must fit in an int.
     */
    private Integer downloadstatus;
    private Integer progress;

    /**
     * Lets code create an empty entity and fill it with setters, as the three-argument readEntity
     * in PostInfoDao does.
     */
    public PostInfo() {
    }

    public Long getDownloadId() {
        return downloadId;
    }

    public Integer getDownloadstatus() {
        return downloadstatus;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public String getHashtag() {
        return hashtag;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLocalPathe() {
        return LocalPathe;
    }

    public Integer getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo() {
        return video;
    }

    public void setDownloadId(Long downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadstatus(Integer downloadstatus) {
        this.downloadstatus = downloadstatus;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocalPathe(String LocalPathe) {
        this.LocalPathe = LocalPathe;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Sets only the key; every other field stays null and is stored as NULL.
     */
    public PostInfo(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches column positions 0 to 10, which PostInfoDao.readEntity relies on
     * when it passes cursor values positionally.
     */
    public PostInfo(Long id, String url, String title, String image, String video, String LocalPathe, String hashtag, Boolean hasVideo, Long downloadId, Integer downloadstatus, Integer progress) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.image = image;
        this.video = video;
        this.LocalPathe = LocalPathe;
        this.hashtag = hashtag;
        this.hasVideo = hasVideo;
        this.downloadId = downloadId;
        this.downloadstatus = downloadstatus;
        this.progress = progress;
    }

}
