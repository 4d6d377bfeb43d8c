package app.clean.util;

//标记接口
public interface Cleaner {
}
