/*
 * A singleton created on first use that holds one mutable daily task list. Every caller of
 * getInstance shares the same ArrayList, which starts empty and is not replaced here.
 */
package app.clean.util;

import com.solroto.clean.ui.main.bean.DaliyTaskListEntity;

import java.util.ArrayList;
import java.util.List;

public class TaskListHolder {
  //每日任务
  public List<DaliyTaskListEntity> taskList = new ArrayList<>();

  //单例
  public static TaskListHolder instance;

  public static TaskListHolder getInstance() {
    if (instance == null) {
      synchronized (TaskListHolder.class) {
        if (instance == null) {
          instance = new TaskListHolder();
        }
      }
    }
    return instance;
  }

}
