package app.inapp.rate;

import com.google.firebase.inappmessaging.model.ProtoMarshallerClient_Factory;

/**
 * Holds a shared {@link ProtoMarshallerClient_Factory} instance.
 */
public abstract class MarshallerFactoryHolder {
    /**
     * One factory instance, created when the class loads and shared by all users of this holder.
     */
    public static final ProtoMarshallerClient_Factory factory = new ProtoMarshallerClient_Factory();
}
