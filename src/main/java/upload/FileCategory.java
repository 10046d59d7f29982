package upload;

/**
 * The categories of FileType (its code): 1 images, 2 documents, 3 voice. fileTypeName gives the
 * types of a category as the quoted lower-case SQL list that the files table is filtered by.
 */
public final class FileCategory {
    public static final int IMAGE = 1;
    public static final int DOCUMENT = 2;
    public static final int VOICE = 3;

    private FileCategory() {
    }

    public static String fileTypeName(int category) {
        StringBuilder list = new StringBuilder();
        for (FileType type : FileType.values()) {
            if (type.code == category) {
                if (list.length() > 0) {
                    list.append(',');
                }
                list.append('\'').append(type.name().toLowerCase(java.util.Locale.ROOT)).append('\'');
            }
        }
        return list.toString();
    }
}
