/*
 * DAO for the GameSelect table: read every row, insert a list of entities, or delete all rows;
 * GameSelectDaoImpl implements it.
 */
package app.db.main;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.solroto.clean.ui.main.bean.GameSelectEntity;

import java.util.List;

/**
 * @desc： 数据操作层
 */
@Dao
public interface GameSelectDao {

    @Query("SELECT * FROM GameSelect")
    List<GameSelectEntity> getAll();

    @Insert
    void insertAll(List<GameSelectEntity> basicBeans);

    @Query("DELETE FROM GameSelect")
    void deleteAll();
}
