/*
 * Flowable source that deletes the file of every checked entity in the list, then emits one
 * decoded string once the loop ends.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.util.List;

import app.text.StringDecoder;

public final class DeleteCheckedOnSubscribe
        implements io.reactivex.FlowableOnSubscribe {
    public final List entities;

    public DeleteCheckedOnSubscribe(List entities) {
        this.entities = entities;
    }

    @Override
    public final void subscribe(io.reactivex.FlowableEmitter emitter) {
        for (ThirdLevelEntity entity : (List<ThirdLevelEntity>) entities) {
            // Only checked entities have their files deleted; unchecked ones are left on disk.
            if (entity.isChecked())
                entity.getFile().delete();
        }
        // The emitted string carries no result of the deletions.
        emitter.onNext(StringDecoder.decode(""));
    }


}
