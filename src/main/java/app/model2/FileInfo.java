package app.model2;

public class FileInfo {

    /**
     * Declares an empty public class with no members beyond the implicit default constructor.
     */
    public int position = 0;

    public int threshold = 30;

    public String type;

    public String getType() {
        return type;
    }
}
