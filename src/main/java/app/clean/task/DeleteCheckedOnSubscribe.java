package app.clean.task;

import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.util.List;

import app.text.StringDecoder;

public final class DeleteCheckedOnSubscribe
        implements k.a.e_2 {
    public final List entities;

    public DeleteCheckedOnSubscribe(List entities) {
        this.entities = entities;
    }

    @Override
    public final void a(k.a.d arg1) {
        for (ThirdLevelEntity entity : (List<ThirdLevelEntity>) entities) {
            if (entity.isChecked())
                entity.getFile().delete();
        }
        arg1.onNext(StringDecoder.decode(""));
    }


}
