/*
 * Fragment base that binds a view model of the class named by its VM type argument. The class is
 * resolved by reflection while the fragment is constructed, and ViewModelLazy fetches the instance
 * on first access from the store returned by baseViewModelStore(). By default that store is the
 * fragment's own, and subclasses may override it to share a view model with another owner. Once
 * the view is created, onViewCreated calls the subclass's initViewModel. observe and observeResult
 * bind their observers to the view lifecycle.
 */
package com.solroto.base.vm;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import app.clean.task.ListUtils;
import app.reflect.GenericTypeResolver;
import app.text.StringDecoder;
import lib.ui.state.result.LoadResult;

import com.solroto.base.binding.BindingFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public abstract class VMFragment<VM extends BaseViewModel, B extends ViewBinding> extends BindingFragment<B> {

	/**
	 * The class lookup in vmLazy runs during construction, before subclass field initializers,
	 * which matters for any override of getVMKClass.
	 */
	private final Lazy viewModel$delegate = vmLazy();

	// Obtains the view model from baseViewModelStore() on first access
	private final Lazy<VM> vmLazy() {
		// Reads baseViewModelStore() only when the view model is first requested, so overrides
		// take effect at that moment.
		final class StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
			StoreProducer() {
				super(0);
			}

			@Override
			public ViewModelStore invoke() {
				return VMFragment.this.baseViewModelStore();
			}
		}
		// Relies on the fragment's default factory to construct the resolved class.
		final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
			FactoryProducer() {
				super(0);
			}

			@Override
			public ViewModelProvider.Factory invoke() {
				ViewModelProvider.Factory defaultViewModelProviderFactory = VMFragment.this.getDefaultViewModelProviderFactory();
				Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringDecoder.decode(""));
				return defaultViewModelProviderFactory;
			}
		}
		// Defers store and factory creation to the first getValue and caches the resulting view
		// model.
		return new ViewModelLazy<>(getVMKClass(), new StoreProducer(), new FactoryProducer());
	}

	public abstract void initViewModel();

	public final VM getViewModel() {
		// The first access triggers the store lookup; repeated calls return the cached instance.
		return (VM) viewModel$delegate.getValue();
	}

	// Resolves the view model class from the generic type argument
	public KClass<VM> getVMKClass() {
		Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
		// Resolves the BaseViewModel subclass bound to VM from the concrete runtime class; a null
		// result makes checkNotNull throw.
		Class viewModelClass = GenericTypeResolver.resolveGenericType(getClass(), BaseViewModel.class);
		Intrinsics.checkNotNull(viewModelClass);
		return ListUtils.kotlinClassOf(viewModelClass);
	}

	/**
	 * Overridable hook; the default is this fragment's own ViewModelStore.
	 */
	public ViewModelStore baseViewModelStore() {
		ViewModelStore viewModelStore = getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(""));
		return viewModelStore;
	}

	public final <T> void observe(MutableLiveData<T> data,  final Function1<? super T, Unit> onChanged) {
		Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(onChanged, StringDecoder.decode(""));
		// Requires a live view, because getViewLifecycleOwner throws otherwise. Binding to the
		// view's lifecycle drops observers in onDestroyView, so observing again in the next
		// onViewCreated does not stack callbacks.
		data.observe(getViewLifecycleOwner(), t -> {
			Intrinsics.checkNotNullParameter(onChanged, StringDecoder.decode(""));
			onChanged.invoke(t);
		});
	}

	public final <T> void observeResult(MutableLiveData<LoadResult<T>> data, final Function1<? super T, Unit> onSuccess, final Function1<? super Throwable, Unit> onError) {
		Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(onSuccess, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(onError, StringDecoder.decode(""));
		// Both checks run independently: a result that is neither a success nor a failure reaches
		// no callback.
		data.observe(getViewLifecycleOwner(), result -> {
			Intrinsics.checkNotNullParameter(onSuccess, StringDecoder.decode(""));
			Intrinsics.checkNotNullParameter(onError, StringDecoder.decode(""));
			if (result.isSuccess()) {
				onSuccess.invoke((T) result.data);
			}
			if (result.isFailure()) {
				onError.invoke((Throwable) result.error);
			}
		});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
		super.onViewCreated(view, savedInstanceState);
		// Called after super.onViewCreated, so the subclass can safely use observe, which needs
		// the view lifecycle owner.
		initViewModel();
	}
}
