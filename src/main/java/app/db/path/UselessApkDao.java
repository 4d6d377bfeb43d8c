package app.db.path;

import androidx.room.Dao;
import androidx.room.Query;

import com.solroto.clean.model.path.UselessApk;

import java.util.List;

/**
 * @desc： UselessApk数据操作层
 */
@Dao
public interface UselessApkDao {

    // 获取数据
    @Query("SELECT * FROM uselessApk")
    List<UselessApk> getAll();

}
