/*
 * Read-only record of one work report: its three text sections, author and type fields, and two
 * nested lists of attached files. Every class here has getters only, so all fields, including
 * those of the nested file classes, stay null or zero unless something writes the private fields
 * directly. Callers get the list objects themselves, not copies, so changes made through them show
 * up in this bean.
 */
package com.sellevo.signedblock.bean.work_report;

import java.util.List;

public class WorkReportDetailsBean {
    /**
     * Image attachments; the field is null rather than an empty list when never populated, so
     * check it before iterating.
     */
    private List<WorkReporyImgFiles> imgFiles;
    private List<WorkReporyAnnexFiles> annexFiles;
    private String name;
    private String typeText;
    private String createTime;
    private String thisWork;
    private String notWork;
    private String nextWork;
    private String id;
    private String userId;
    /**
     * Numeric type code kept beside the display string typeText; nothing here ties one to the
     * other.
     */
    private int type;

    public List<WorkReporyImgFiles> getImgFiles() {
        return imgFiles;
    }

    public List<WorkReporyAnnexFiles> getAnnexFiles() {
        return annexFiles;
    }

    public String getName() {
        return name;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getThisWork() {
        return thisWork;
    }

    public String getNotWork() {
        return notWork;
    }

    public String getNextWork() {
        return nextWork;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    /**
     * One non-image attachment, with its own numeric type, a file URL, a cover URL and a display
     * name.
     */
    public static class WorkReporyAnnexFiles {
        private int type;
        private String fileUrl;
        private String coverUrl;
        private String fileName;

        public int getType() {
            return type;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getFileName() {
            return fileName;
        }
    }

    /**
     * One image attachment, identified by fileId and located by fileUrl.
     */
    public static class WorkReporyImgFiles {
        private String fileId;
        private String fileUrl;

        public String getFileId() {
            return fileId;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
