// Stand-in for BigImageViewPager's ImageInfo (com.github.SherlockGougou:BigImageViewPager, with this app's added fields): only the members this app calls.
package cc.shinichi.library.bean;

import java.io.Serializable;

/**
 * One picture or video of a preview: its urls and the album data the app keeps with it.
 */
public class ImageInfo implements Serializable {

    private String originUrl;
    private String thumbnailUrl;
    private int fileType;
    private String photoFileId;
    private String coverPicture;
    private int fileOriginType;
    private String videoUrl;
    private String albumId;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getPhotoFileId() {
        return photoFileId;
    }

    public void setPhotoFileId(String photoFileId) {
        this.photoFileId = photoFileId;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public int getFileOriginType() {
        return fileOriginType;
    }

    public void setFileOriginType(int fileOriginType) {
        this.fileOriginType = fileOriginType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }
}
