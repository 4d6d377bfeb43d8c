package app.db.main;

import androidx.room.Dao;

/**
 * @desc： 数据操作层
 */
@Dao
public interface HomeRecommendDao {
}
