package app.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 始终返回 Unit 的无参函数。
 *
 */
public final class UnitResultFunction extends Lambda<Unit> implements Function0<Unit> {

    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public static final UnitResultFunction INSTANCE = new UnitResultFunction();

    public UnitResultFunction() {
        super(0);
    }
}
