// Stand-in for an obfuscated accessor of the app's event bus (its class and member names come
// from an obfuscator and are not known in plain form here): 㢁() hands back the accessor, and
// হ(event) posts the event on org.greenrobot.eventbus.EventBus.getDefault().
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class u3680 {

    private static final u3680 INSTANCE = new u3680();

    private u3680() {
    }

    public static u3680 㢁() {
        return INSTANCE;
    }

    public void হ(Object event) {
        EventBus.getDefault().post(event);
    }
}
