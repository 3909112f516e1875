/*
 * Final subclass that only forwards its class argument to ReflectiveBase.
 */
package app.tls;

public final class ReflectiveAdapter extends ReflectiveBase {
    public ReflectiveAdapter(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
