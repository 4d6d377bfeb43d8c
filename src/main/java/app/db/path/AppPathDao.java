package app.db.path;

import androidx.room.Dao;
import androidx.room.Query;

import com.solroto.clean.model.path.AppPath;

import java.util.List;

/**
 * @desc： AppPath数据操作层
 */
@Dao
public interface AppPathDao {

    // 获取数据
    @Query("SELECT * FROM applist WHERE package_name= :packageName ")
    List<AppPath> findByPackageName(String packageName);

}
