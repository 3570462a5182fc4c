/*
 * Fills crash data for native crashes in stages. Each stage starts from the base dispatchStage
 * result. Stage 0 creates a Header from the context, attaches it and fills it with params. Stage 1
 * calls two methods on that attached header, and stage 2 passes it to a static Header method.
 * Other stage numbers return the base result unchanged.
 */
package unnamed;

import android.content.Context;

import com.apm.insight.entity.Header;
import com.apm.insight.nativecrash.NativeCrashCollector;

public class NativeCrashStrategy extends BaseCrashStrategy {

    public NativeCrashStrategy(Context context, CrashDataSource dataSource, CrashOptions options) {
        super(CrashType.NATIVE, context, dataSource, options);
    }

    @Override
    public CrashData dispatchStage(int stage, CrashData data) {
        CrashData def = super.dispatchStage(stage, data);

        switch (stage) {
            case 0: {
                Header header = Header.Ѧ(context);
                header.হ();
                def.setHeader(header);
                CrashHeaderUtils.fillHeader(def, header, params);
                break;
            }
            case 1: {
                // Relies on stage 0 having attached a header to this same data.
                Header header = def.getHeader();
                header.㙝();
                header.Ս();
                break;
            }
            case 2:
                Header.㢁(def.getHeader());
                break;
        }
        return def;
    }

    @Override
    public boolean isReportOnly() {
        return false;
    }

    @Override
    public boolean isAsyncCapable() {
        return false;
    }

    @Override
    public void onCrashHandled(CrashData data) {

    }

    @Override
    public int getNativeCrashType() {
        return NativeCrashCollector.Ѧ();
    }
}
