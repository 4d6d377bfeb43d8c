package app.callback;

/**
 * 列表子项选中取消回调
 */
public interface ItemToggleCallback {

    /**
     * 项目切换
     *
     * @param position 位置
     */
    void onItemToggled(int position, boolean isChecked);

}
