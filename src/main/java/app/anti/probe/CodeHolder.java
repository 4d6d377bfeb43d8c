package app.anti.probe;

public class CodeHolder {
    public int code;

    public CodeHolder(int initialCode, String initialDesc) {
        this.code = initialCode;
    }
}
