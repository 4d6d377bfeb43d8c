/*
 * Declares the queries on the uninstallList table: rows matching a package name, and the distinct
 * package names stored there.
 */
package app.db.path;

import androidx.room.Dao;
import androidx.room.Query;

import com.solroto.clean.model.path.UninstallList;

import java.util.List;

/**
 * @desc： UninstallList数据操作层
 */
@Dao
public interface UninstallListDao {

    // 获取数据
    @Query("SELECT * FROM uninstallList WHERE packageName= :packageName ")
    List<UninstallList> findByPackageName(String packageName);

    @Query("SELECT DISTINCT packageName FROM uninstallList")
    List<String> findPackageNames();
}
