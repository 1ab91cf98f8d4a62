/*
 * Implements ViewModelProvider.Factory by sending every create overload to create(Class). That
 * method ignores the requested class and the extras and gets the instance from AppScope.get, using
 * values unpacked from args. The KotlinClass overload first converts to a Java class and then
 * delegates like the others.
 */
package viewmodel;

import androidx.appcompat.widget.z_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import prineria.AppScope;

import app.util.Checks;

import extras.ViewModelExtras;

import jvm.ClassMapping;

import app.key.NodeKey;

import reflection.KotlinClass;

import callbacks.VoidCallback;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final z_2 args;
    public final AppScope scope;

    public ViewModelFactory(AppScope appScope, z_2 arguments) {
        Checks.checkNotNullParameter(appScope, "scope");
        this.scope = appScope;
        this.args = arguments;
    }

    @Override
    public final ViewModel create(KotlinClass modelClass, ViewModelExtras extras) {
        return create(ClassMapping.getJavaClass(modelClass), extras);
    }

    @Override
    public final ViewModel create(Class cls, ViewModelExtras extras) {
        return create(cls);
    }

    @Override
    public final ViewModel create(Class cls) {
        // Requires args to be non-null and its fields a, b and d to hold a KotlinClass, a NodeKey
        // and a VoidCallback; otherwise a cast fails. The returned model's type depends on these
        // stored values, not on cls.
        z_2 arguments = this.args;
        KotlinClass kotlinClass = (KotlinClass) arguments.a;
        NodeKey nodeKey = (NodeKey) arguments.b;
        VoidCallback parameters = (VoidCallback) arguments.d;
        return (ViewModel) this.scope.get(parameters, kotlinClass, nodeKey);
    }
}
