/*
 * Maps lowercase file extensions to attachment kinds, each with a group code: documents 2, images
 * 1, voice 3, unknown 4.
 */
package upload;

public enum FileType {
    PDF(2), DOCX(2), PPTX(2), XLSX(2), JPEG(1), JPG(1), PNG(1), GIF(1), VOICE(3), UNKNOWN(4);


    public int code;

    FileType(int code) {
        this.code = code;
    }

    public static FileType fromExtension(final String extension) {
        // Matching is exact and case-sensitive, so "PDF" gives UNKNOWN. A null extension throws
        // NullPointerException, and no extension maps to VOICE.
        switch (extension) {
            case "pdf":
                return PDF;
            case "docx":
                return DOCX;
            case "pptx":
                return PPTX;
            case "xlsx":
                return XLSX;
            case "jpeg":
                return JPEG;
            case "jpg":
                return JPG;
            case "png":
                return PNG;
            case "gif":
                return GIF;
            default:
                return UNKNOWN;
        }
    }
}
