/*
 * Wires the library's objects in three nested scopes: a client scope built from an Android
 * Context, a device scope for each address string, and a connection scope for each connect request
 * with two boolean options. Each scope's builder checks its inputs and constructs an Impl whose
 * constructor runs initialize, which assigns every Provider field before any accessor can be
 * called. Parent scopes hand out child builders through their own providers, and child scopes read
 * the parent's Provider fields directly, so they share its cached instances. Providers wrapped by
 * DoubleCheck hold one instance per scope object; the others get no caching here.
 */
package com.polidea.rxandroidble2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.DelegateFactory;
import bleshadow.dagger.internal.DoubleCheck;
import bleshadow.dagger.internal.InstanceFactory;
import bleshadow.dagger.internal.Preconditions;
import bleshadow.dagger.internal.SetBuilder;
import bleshadow.javax.inject.Provider;

import io.reactivex.Scheduler;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import k6.h1_2;
import k6.j1_2;
import k6.k1_2;
import k6.l1_2;
import k6.m1_2;
import k6.n0_2;
import k6.o1_2;
import k6.p0_2;
import k6.p1_2;
import k6.q1_2;
import k6.s0_2;
import k6.u0_2;

import n6.f0_2;
import n6.g0_2;
import n6.i0_2;
import n6.k0_2;
import n6.l0_2;

import p6.e0_2;
import p6.j0_2;
import p6.m0_2;

/**
 * Holds only static members: builder() is the entry point, and all state lives in the nested scope
 * classes.
 */
@DaggerGenerated
public final class DaggerClientComponent {
  /**
   * Returns a new, empty builder on each call; a(Context) must be called before build(), or build
   * throws.
   */
  public static a_2.b_2 builder() {
    return new ClientComponentBuilder();
  }

  /**
   * The context field keeps its value after build, so one builder can build several independent
   * client scopes, each with its own cached instances.
   */
  public static final class ClientComponentBuilder implements a_2.b_2 {
    public Context context;

    public ClientComponentBuilder() {}

    @Override
    public ClientComponentBuilder a(Context context) {
      // checkNotNull throws NullPointerException, so a null context fails at this setter rather
      // than at build time.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public a_2 build() {
      // Throws IllegalStateException when a was never called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new ClientComponentImpl(context);
    }
  }

  /**
   * Comes from the client scope's deviceComponentBuilderProvider, which makes a new builder on
   * each get, so the parent reference is always the client that produced it.
   */
  public static final class DeviceComponentBuilder implements i6.b_2.a_2 {
    public final ClientComponentImpl clientComponent;

    public String macAddress;

    public DeviceComponentBuilder(ClientComponentImpl clientComponent) {
      this.clientComponent = clientComponent;
    }

    @Override
    public DeviceComponentBuilder a(String macAddress) {
      this.macAddress = Preconditions.checkNotNull(macAddress);
      return this;
    }

    @Override
    public i6.b_2 build() {
      // A missing address surfaces as IllegalStateException; each call makes a new device scope
      // with its own cached providers.
      Preconditions.checkBuilderRequirement(macAddress, String.class);
      return new DeviceComponentImpl(clientComponent, macAddress);
    }
  }

  /**
   * Made by the device scope's gattProvider, it carries both parent scopes so the connection scope
   * can reach client-wide and device-wide providers.
   */
  public static final class ConnectionComponentBuilder implements k6.c.a_2 {
    public final ClientComponentImpl clientComponent;

    public final DeviceComponentImpl deviceComponent;

    /**
     * Boxed so that null can mean "not set"; build rejects null for this and the two fields below.
     */
    public Boolean autoConnectOption;

    public Boolean skipServiceDiscovery;

    public f6.v_2 connectionRequest;

    public ConnectionComponentBuilder(ClientComponentImpl clientComponent,
        DeviceComponentImpl deviceComponent) {
      this.clientComponent = clientComponent;
      this.deviceComponent = deviceComponent;
    }

    @Override
    public ConnectionComponentBuilder a(boolean autoConnectOption) {
      // The primitive argument is boxed before the check, so checkNotNull cannot fail here; an
      // option that was never set is caught only by build.
      this.autoConnectOption = Preconditions.checkNotNull(autoConnectOption);
      return this;
    }

    @Override
    public ConnectionComponentBuilder b(boolean skipServiceDiscovery) {
      this.skipServiceDiscovery = Preconditions.checkNotNull(skipServiceDiscovery);
      return this;
    }

    @Override
    public ConnectionComponentBuilder c(f6.v_2 connectionRequest) {
      this.connectionRequest = Preconditions.checkNotNull(connectionRequest);
      return this;
    }

    @Override
    public k6.c build() {
      // Both boolean checks pass Boolean.class, so the IllegalStateException from either one names
      // the same type and not which flag was left unset.
      Preconditions.checkBuilderRequirement(autoConnectOption, Boolean.class);
      Preconditions.checkBuilderRequirement(skipServiceDiscovery, Boolean.class);
      Preconditions.checkBuilderRequirement(connectionRequest, f6.v_2.class);
      return new ConnectionComponentImpl(clientComponent, deviceComponent, autoConnectOption, skipServiceDiscovery, connectionRequest);
    }
  }

  /**
   * Holds one client scope. Every Provider field is assigned once, in initialize, during
   * construction; device and connection scopes read fields such as bluetoothAdapterProvider,
   * timerProvider and schedulerProvider straight from here.
   */
  public static final class ClientComponentImpl implements a_2 {
    /**
     * Lets the anonymous provider in initialize hand this instance to each new device builder.
     */
    public final ClientComponentImpl clientComponent = this;

    public Provider<j6.b_2> deviceComponentCacheProvider;

    public Provider<i6.b_2.a_2> deviceComponentBuilderProvider;

    public Provider<i6.p_2> deviceAddressProvider;

    public Provider<n6.l_2> connectionTimeoutProvider;

    public Provider<n6.h_2> deviceStateProvider;

    public Provider<n6.c0_2> connectionOperationProvider;

    public Provider<g0_2> connectionQueueProvider;

    public Provider<n6.b_2> connectionBroadcastProvider;

    public Provider<i0_2> connectionStreamProvider;

    public Provider<k0_2> connectionStateProvider;

    public Provider<f0_2> gattCallbackProvider;

    public Provider<n6.v_2> retryProvider;

    public Provider<n6.x_2> reconnectProvider;

    public Provider<n6.u_2> connectionDispatcherProvider;

    public Provider<n6.j_2> operationProvider;

    public Provider<Scheduler> schedulerProvider;

    public Provider<ExecutorService> executorServiceProvider;

    public Provider<a_2.c> clientResourcesProvider;

    public Provider<n6.d_2> scanAdapterProvider;

    public Provider<String[][]> uuidsProvider;

    public Provider<p6.k_2> notificationsProvider2;

    public Provider<b0_2> rxBleClientImplProvider;

    public Provider<RxBleClient> rxBleClientProvider;

    public Provider<Context> contextProvider;

    public Provider<ContentResolver> contentResolverProvider;

    public Provider<LocationManager> locationManagerProvider;

    public Provider<p6.n_2> locationProvider;

    public Provider<p6.p_2> featureProvider;

    public Provider<Integer> sdkVersionProvider;

    public Provider<Boolean> locationAllowedProvider;

    public Provider<String[][]> permissionsProvider;

    public Provider<p6.r_2> permissionCheckerProvider;

    public Provider<Boolean> legacyScanProvider;

    public Provider<p6.b0_2> scanSettingsProvider;

    public Provider<p6.d0_2> scanFilterProvider;

    public Provider<BluetoothManager> bluetoothManagerProvider;

    public Provider<p6.d_2> bluetoothWrapperProvider;

    public Provider<j0_2> bluetoothAdapterProvider;

    public Provider<ExecutorService> executorProvider;

    public Provider<Scheduler> ioSchedulerProvider;

    public Provider<o6.b_2> gattProvider;

    public Provider<o6.a_2> gattFactoryProvider;

    public Provider<a0_2> timerProvider;

    public Provider<p6.y_2> locationServicesProvider;

    public Provider<p6.w_2> locationServicesStatusProvider;

    public Provider<io.reactivex.Observable<Boolean>> locationStatusProvider;

    public Provider<p6.t_2> scanServiceProvider;

    /**
     * Kept next to contextProvider because the create methods below and the connection scope's
     * createGattHelper build objects from it directly, without a provider.
     */
    public final Context context;

    public ClientComponentImpl(Context contextParam) {

      this.context = contextParam;
      initialize(contextParam);
    }

    /**
     * Not cached: each call wraps whatever BluetoothAdapter.getDefaultAdapter returns at that
     * moment, which is null on hardware without Bluetooth; the device scope calls this every time
     * it builds a device.
     */
    public final j0_2 createBluetoothAdapterWrapper() {
      return new j0_2(BluetoothAdapter.getDefaultAdapter());
    }

    public final p6.y_2 createLocationProviderStatus() {
      // Reads SDK_INT directly and passes the scan Provider objects themselves, not values taken
      // from them.
      return t_2.c(
          Build.VERSION.SDK_INT, p6.a0_2.a_2.a(), scanSettingsProvider, scanFilterProvider);
    }

    public final p6.w_2 createPermissionChecker() {
      return new p6.w_2(context, createLocationProviderStatus());
    }

    /**
     * Each call rebuilds the chain from createLocationProviderStatus through
     * createPermissionChecker to this observable, so every call to a() gets its own chain,
     * separate from the one behind locationStatusProvider.
     */
    public final io.reactivex.Observable<Boolean> createLocationStatusObservable() {
      return s_2.c(Build.VERSION.SDK_INT, createPermissionChecker());
    }

    /**
     * Order is load-bearing: each constructor receives the current value of the fields it names,
     * so a provider assigned after its user would be captured as null. For example,
     * scanFilterProvider needs locationProvider, permissionCheckerProvider, legacyScanProvider and
     * locationAllowedProvider, and all four are assigned above it.
     */
    public final void initialize(final Context contextParam) {
      // Every get returns this same context object.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.contentResolverProvider = new i_2(contextProvider);
      this.locationManagerProvider = new r_2(this.contextProvider);
      this.locationProvider = new p6.o_2(contentResolverProvider, locationManagerProvider);
      // DoubleCheck makes the wrapped provider compute once per client scope and return the cached
      // result afterwards; unwrapped ones such as contentResolverProvider get no caching here.
      this.featureProvider = DoubleCheck.provider(new p6.q_2(contextProvider));
      this.sdkVersionProvider = new y_2(contextProvider);
      this.locationAllowedProvider = DoubleCheck.provider(new q_2(contextProvider));
      this.permissionsProvider = new v_2(j_2.a_2.a(), sdkVersionProvider, locationAllowedProvider);
      this.permissionCheckerProvider = DoubleCheck.provider(new p6.s_2(featureProvider, permissionsProvider));
      this.legacyScanProvider = new o_2(contextProvider, j_2.a_2.a());
      this.scanSettingsProvider = p6.c0_2.a(locationProvider, permissionCheckerProvider, sdkVersionProvider, j_2.a_2.a(), legacyScanProvider);
      this.scanFilterProvider = new e0_2(locationProvider, permissionCheckerProvider, legacyScanProvider, locationAllowedProvider);
      this.bluetoothManagerProvider = new com.polidea.rxandroidble2.f_2(contextProvider);
      this.bluetoothWrapperProvider = new p6.e_2(bluetoothManagerProvider);
      this.bluetoothAdapterProvider = new p6.k0_2(com.polidea.rxandroidble2.b_2.a_2.a());
      this.executorProvider = DoubleCheck.provider(com.polidea.rxandroidble2.d_2.a_2.a());
      this.ioSchedulerProvider = DoubleCheck.provider(new com.polidea.rxandroidble2.e_2(executorProvider));
      this.gattProvider = new o6.c(ioSchedulerProvider);
      // gattProvider is not cached, but this wrapper caches its first result for the scope, and
      // only gattFactoryProvider is handed to other providers, both here and in the device and
      // connection scopes.
      this.gattFactoryProvider = DoubleCheck.provider((Provider) gattProvider);
      this.timerProvider = new f6.i_2(contextProvider);
      this.locationServicesProvider = new t_2(j_2.a_2.a(), p6.a0_2.a_2.a(), scanSettingsProvider, scanFilterProvider);
      this.locationServicesStatusProvider = new p6.x_2(contextProvider, locationServicesProvider);
      this.locationStatusProvider = new s_2(j_2.a_2.a(), locationServicesStatusProvider);
      this.scanServiceProvider = p6.u_2.a(bluetoothAdapterProvider, (Provider) timerProvider, locationStatusProvider, locationServicesProvider, com.polidea.rxandroidble2.g_2.a_2.a());
      this.deviceComponentCacheProvider = DoubleCheck.provider(j6.c.a_2.a());
      // Each get returns a new DeviceComponentBuilder tied to this client, so each builder that is
      // built yields a separate device scope.
      this.deviceComponentBuilderProvider = new Provider<i6.b_2.a_2>() {
        @Override
        public i6.b_2.a_2 get() {
          return new DeviceComponentBuilder(clientComponent);
        }
      };
      this.deviceAddressProvider = DoubleCheck.provider(new i6.q_2(deviceComponentCacheProvider, deviceComponentBuilderProvider));
      this.connectionTimeoutProvider = DoubleCheck.provider(new p_2(j_2.a_2.a(), n6.n_2.a_2.a(), n6.q_2.a_2.a()));
      this.deviceStateProvider = DoubleCheck.provider(new n6.i_2(m0_2.a_2.a(), connectionTimeoutProvider));
      this.connectionOperationProvider = new n6.d0_2(com.polidea.rxandroidble2.g_2.a_2.a());
      this.connectionQueueProvider = new n6.h0_2(bluetoothAdapterProvider, deviceStateProvider, connectionOperationProvider);
      this.connectionBroadcastProvider = new n6.c(j_2.a_2.a());
      this.connectionStreamProvider = new n6.j0_2(bluetoothAdapterProvider, deviceStateProvider, connectionOperationProvider, connectionBroadcastProvider);
      this.connectionStateProvider = new l0_2(bluetoothAdapterProvider, deviceStateProvider, connectionOperationProvider, connectionBroadcastProvider);
      // Cached, so every user of gattCallbackProvider in this client scope shares one instance.
      this.gattCallbackProvider = DoubleCheck.provider(new x_2(j_2.a_2.a(), connectionQueueProvider, connectionStreamProvider, connectionStateProvider));
      this.retryProvider = new n6.w_2(bluetoothAdapterProvider, locationServicesProvider);
      this.reconnectProvider = new n6.y_2(retryProvider, com.polidea.rxandroidble2.g_2.a_2.a());
      this.connectionDispatcherProvider = new w_2(j_2.a_2.a(), retryProvider, reconnectProvider);
      this.operationProvider = new n6.k_2(deviceAddressProvider);
      this.schedulerProvider = DoubleCheck.provider(com.polidea.rxandroidble2.c.a_2.a());
      this.executorServiceProvider = DoubleCheck.provider(com.polidea.rxandroidble2.h_2.a_2.a());
      this.clientResourcesProvider = new n_2(executorProvider, schedulerProvider, executorServiceProvider);
      this.scanAdapterProvider = new n6.e_2(bluetoothAdapterProvider, connectionBroadcastProvider, deviceStateProvider, operationProvider);
      this.uuidsProvider = new u_2(j_2.a_2.a(), sdkVersionProvider);
      this.notificationsProvider2 = DoubleCheck.provider(new p6.l_2(featureProvider, uuidsProvider));
      this.rxBleClientImplProvider = c0_2.a(bluetoothWrapperProvider, bluetoothAdapterProvider, gattFactoryProvider, (Provider) timerProvider, m0_2.a_2.a(), locationServicesProvider, scanServiceProvider, deviceAddressProvider, gattCallbackProvider, connectionDispatcherProvider,
          (Provider) operationProvider, ioSchedulerProvider, clientResourcesProvider, (Provider) scanAdapterProvider, permissionCheckerProvider, notificationsProvider2);
      // rxBleClientImplProvider itself is not cached; wrapping it here means b() returns one
      // client object per scope, created on the first call.
      this.rxBleClientProvider = DoubleCheck.provider((Provider) rxBleClientImplProvider);
    }

    @Override
    public h6.c a() {
      // Unlike b(), builds a new h6.c with a new status chain on every call.
      return new h6.c(createLocationStatusObservable());
    }

    @Override
    public RxBleClient b() {
      return rxBleClientProvider.get();
    }
  }

  /**
   * One device scope per build of a DeviceComponentBuilder. Its providers combine its own address
   * with client-scope providers, and it hands out connection builders bound to both scopes.
   */
  public static final class DeviceComponentImpl implements i6.b_2 {
    public final ClientComponentImpl clientComponent;

    public final DeviceComponentImpl deviceComponent = this;

    public Provider<k6.c.a_2> gattProvider;

    public Provider<k6.t_2> gattServiceProvider;

    public Provider<com.jakewharton.rxrelay2.b_2<RxBleConnection.RxBleConnectionState>> deviceConnectionProvider;

    public Provider<k6.m_2> deviceServicesProvider;

    public Provider<String> macAddressProvider;

    public Provider<BluetoothDevice> bluetoothDeviceProvider;

    public Provider deviceProvider;

    public Provider<m6.d0_2> deviceGattProvider;

    /**
     * Read by provideBluetoothDevice, which works from the raw string rather than from
     * macAddressProvider.
     */
    public final String macAddressValue;

    public DeviceComponentImpl(ClientComponentImpl clientComponent,
        String macAddressValueParam) {
      this.clientComponent = clientComponent;

      this.macAddressValue = macAddressValueParam;
      initialize(macAddressValueParam);

    }

    /**
     * Builds a new BluetoothDevice on each call through a fresh adapter wrapper, whereas
     * bluetoothDeviceProvider uses the client's bluetoothAdapterProvider.
     */
    public final BluetoothDevice provideBluetoothDevice() {
      return i6.d_2.c(macAddressValue, clientComponent.createBluetoothAdapterWrapper());
    }

    /**
     * New object on each call; ConnectionComponentImpl.b uses it, while deviceGattProvider builds
     * the same type through a provider.
     */
    public final m6.d0_2 createDeviceServices() {
      return i6.g_2.c(com.polidea.rxandroidble2.g_2.c());
    }

    /**
     * deviceProvider is cached for this scope, so repeated calls return the object created by the
     * first one.
     */
    @Override
    public d0_2 a() {
      return (d0_2) deviceProvider.get();
    }

    /**
     * The clientComponent fields read here are already set, because the client's constructor
     * completes initialize before any device builder can exist.
     */
    public final void initialize(final String macAddressValueParam) {
      this.macAddressProvider = InstanceFactory.create(macAddressValueParam);
      this.bluetoothDeviceProvider = new i6.d_2(macAddressProvider, clientComponent.bluetoothAdapterProvider);
      // Each get returns a new ConnectionComponentBuilder bound to this device and its client, so
      // each built connection request gets its own connection scope.
      this.gattProvider = new Provider<k6.c.a_2>() {
        @Override
        public k6.c.a_2 get() {
          return new ConnectionComponentBuilder(clientComponent, deviceComponent);
        }
      };
      this.gattServiceProvider = new k6.u_2(clientComponent.gattFactoryProvider, gattProvider, clientComponent.schedulerProvider);
      // Cached, and shared by deviceProvider and deviceServicesProvider, so both see the same
      // instance within this device scope.
      this.deviceConnectionProvider = DoubleCheck.provider(i6.f_2.a_2.a());
      this.deviceProvider = DoubleCheck.provider(new i6.o_2(
          bluetoothDeviceProvider, (Provider) gattServiceProvider, deviceConnectionProvider, clientComponent.notificationsProvider2));
      this.deviceServicesProvider = DoubleCheck.provider(new i6.e_2(deviceConnectionProvider));
      // Not cached; the connection scope reaches it through connectionHelperProvider.
      this.deviceGattProvider = new i6.h_2(com.polidea.rxandroidble2.g_2.a_2.a());
    }
  }

  /**
   * One connection scope per build of a ConnectionComponentBuilder. initialize assembles the
   * providers, many of them cached for this scope; the accessors b, c, a and d expose parts of
   * that graph, and d returns the connection object.
   */
  public static final class ConnectionComponentImpl implements k6.c {
    public final ClientComponentImpl clientComponent;

    public final DeviceComponentImpl deviceComponent;

    public final ConnectionComponentImpl connectionComponentImpl = this;

    /**
     * Read only by b(), which passes it on to m6.e_2.c.
     */
    public final Boolean autoConnect;

    public Provider<k6.a_2> gattHolderProvider;

    public Provider gattConnectionProvider;

    public Provider<l1_2> gattDeviceProvider;

    public Provider<o6.e_2> operationQueueProvider;

    public Provider<BluetoothGatt> bluetoothGattProvider;

    public Provider<l6.c> gattServerProvider;

    public Provider<f6.v_2> request;

    public Provider<m6.d0_2> gattAdapterProvider;

    public Provider<m6.t_2> gattStateProvider;

    public Provider<m6.r_2> gattTimeoutProvider;

    public Provider gattSessionProvider;

    public Provider gattCharacteristicProvider;

    public Provider gattDescriptorProvider;

    public Provider gattRequestProvider;

    public Provider<j1_2> rxBleConnectionProvider;

    public Provider gattResultProvider;

    public Provider<k6.m0_2> gattOperationsProvider;

    public Provider<Boolean> skipServiceDiscoveryProvider;

    public Provider<k6.h0_2> operationHandlerProvider;

    public Provider<k6.k0_2> operationCheckProvider;

    public Provider<p1_2> gattNotifyProvider;

    public Provider<k6.g0_2> responseProvider;

    public Provider<k6.e0_2> refConnectionServiceProvider;

    public Provider<m6.k_2> connectionHelperProvider;

    public Provider connectionHelperHolderProvider;

    public ConnectionComponentImpl(ClientComponentImpl clientComponent,
        DeviceComponentImpl deviceComponent, Boolean autoConnectValue, Boolean skipServiceDiscovery,
        f6.v_2 connectionConfigParam) {
      this.clientComponent = clientComponent;
      this.deviceComponent = deviceComponent;
      this.autoConnect = autoConnectValue;

      initialize(autoConnectValue, skipServiceDiscovery, connectionConfigParam);

    }

    /**
     * New p6.b_2 on each call, built from the client's raw context; used by b().
     */
    public final p6.b_2 createGattHelper() {
      return new p6.b_2(clientComponent.context);
    }

    /**
     * The same ordering rule as the client scope applies here, with one cycle: the connection
     * provider is needed by gattResultProvider and gattOperationsProvider, yet its own provider
     * needs both of them.
     */
    public final void initialize(final Boolean autoConnectValue, final Boolean skipServiceDiscovery,
        final f6.v_2 connectionConfigParam) {
      this.gattHolderProvider = DoubleCheck.provider(k6.b_2.a_2.a());
      // Built from the device's address and the client's adapter and timer providers; cached, so
      // gattDeviceProvider and operationQueueProvider share one instance.
      this.gattConnectionProvider = DoubleCheck.provider(new k6.d0_2(deviceComponent.macAddressProvider, clientComponent.bluetoothAdapterProvider, (Provider) clientComponent.timerProvider));
      this.gattDeviceProvider = DoubleCheck.provider(new m1_2(clientComponent.schedulerProvider, gattHolderProvider, gattConnectionProvider, u0_2.a_2.a()));
      this.operationQueueProvider = DoubleCheck.provider(new o6.f_2(deviceComponent.macAddressProvider, gattConnectionProvider, clientComponent.executorServiceProvider, clientComponent.ioSchedulerProvider));
      this.bluetoothGattProvider = new k6.g_2(gattHolderProvider);
      this.gattServerProvider = new l6.d_2(k6.h_2.a_2.a());
      // Wraps the connection request as a fixed instance; gattAdapterProvider is the only provider
      // here that reads it.
      this.request = InstanceFactory.create(connectionConfigParam);
      this.gattAdapterProvider = new k6.j_2(com.polidea.rxandroidble2.g_2.a_2.a(), request);
      this.gattStateProvider = new m6.u_2(gattDeviceProvider, bluetoothGattProvider, gattAdapterProvider);
      this.gattTimeoutProvider = m6.s_2.a(gattDeviceProvider, bluetoothGattProvider, gattServerProvider, gattAdapterProvider, clientComponent.ioSchedulerProvider, com.polidea.rxandroidble2.g_2.a_2.a(), gattStateProvider);
      this.gattSessionProvider = DoubleCheck.provider(new o1_2((Provider) operationQueueProvider, bluetoothGattProvider, (Provider) gattTimeoutProvider));
      this.gattCharacteristicProvider = DoubleCheck.provider(new k6.x_2((Provider) operationQueueProvider, (Provider) gattTimeoutProvider));
      this.gattDescriptorProvider = DoubleCheck.provider(h1_2.a(m_2.a_2.a(), l_2.a_2.a(), k_2.a_2.a(), bluetoothGattProvider, gattDeviceProvider, gattCharacteristicProvider));
      this.gattRequestProvider = DoubleCheck.provider(new s0_2(gattDeviceProvider, k6.f_2.a_2.a()));
      // Placeholder until the connection itself is built; it is needed by its own dependencies
      this.rxBleConnectionProvider = new DelegateFactory<>();
      // Receives the placeholder itself; calling get on the placeholder before its delegate is set
      // throws IllegalStateException, so nothing in initialize calls get.
      this.gattResultProvider = DoubleCheck.provider(new p0_2(rxBleConnectionProvider, k6.e_2.a_2.a()));
      this.gattOperationsProvider = new n0_2((Provider) operationQueueProvider, gattResultProvider, (Provider) rxBleConnectionProvider, (Provider) gattTimeoutProvider);
      // Holds the flag passed to the builder for this scope; responseProvider is its only reader.
      this.skipServiceDiscoveryProvider = InstanceFactory.create(skipServiceDiscovery);
      this.operationHandlerProvider = new k6.i0_2(k6.h_2.a_2.a());
      this.operationCheckProvider = new k6.l0_2(operationHandlerProvider);
      this.gattNotifyProvider = new q1_2(operationHandlerProvider);
      this.responseProvider = new k6.i_2(skipServiceDiscoveryProvider, operationCheckProvider, gattNotifyProvider);
      this.refConnectionServiceProvider = new k6.f0_2(responseProvider);
      // Closes the cycle: the placeholder now forwards to a cached provider, so
      // gattResultProvider, gattOperationsProvider and d() all reach one connection object per
      // scope. setDelegate accepts only one delegate per placeholder and throws if a second is
      // set.
      DelegateFactory.setDelegate(this.rxBleConnectionProvider,
          DoubleCheck.provider((Provider) k1_2.a((Provider) operationQueueProvider, gattDeviceProvider, bluetoothGattProvider, gattSessionProvider, gattDescriptorProvider, gattRequestProvider, gattCharacteristicProvider, (Provider) gattTimeoutProvider,
          (Provider) gattOperationsProvider, clientComponent.ioSchedulerProvider, refConnectionServiceProvider)));
      // Mixes providers from all three scopes: this connection's gatt providers, the device's
      // address, gatt and services providers, and the client's bluetoothManagerProvider and
      // ioSchedulerProvider.
      this.connectionHelperProvider = m6.l_2.a(gattDeviceProvider, gattHolderProvider, deviceComponent.macAddressProvider, clientComponent.bluetoothManagerProvider, clientComponent.ioSchedulerProvider, deviceComponent.deviceGattProvider, deviceComponent.deviceServicesProvider);
      // Cached, so the holder placed in the set returned by a() is the same object on every call.
      this.connectionHelperHolderProvider = DoubleCheck.provider(new k6.z_2(clientComponent.gattFactoryProvider, connectionHelperProvider));
    }

    @Override
    public m6.d_2 b() {
      // Builds a new object on each call, mixing fresh values (a new BluetoothDevice, gatt helper
      // and device services) with scope-cached ones from gattDeviceProvider, gattHolderProvider
      // and the device's deviceServicesProvider, plus the autoConnect flag.
      return m6.e_2.c(deviceComponent.provideBluetoothDevice(),
          createGattHelper(),
          gattDeviceProvider.get(),
          gattHolderProvider.get(),
          deviceComponent.createDeviceServices(),
          autoConnect,
          deviceComponent.deviceServicesProvider.get()
          );
    }

    @Override
    public l1_2 c() {
      // Cached per scope, so this is the same instance the other providers in this connection
      // scope were given.
      return gattDeviceProvider.get();
    }

    @Override
    public Set<k6.n_2> a() {
      // All three entries come from cached providers, so repeated calls give sets of the same
      // objects. SetBuilder rejects a null entry with NullPointerException, the size of 3 only
      // presizes its list, and the built set cannot be modified.
      return SetBuilder.<k6.n_2>newSetBuilder(3)
      .add((k6.n_2) gattRequestProvider.get())
      .add((k6.n_2) connectionHelperHolderProvider.get())
      .add(operationQueueProvider.get())
      .build();
    }

    @Override
    public RxBleConnection d() {
      // The delegate is set before the constructor returns, so every call reaches the single
      // cached connection for this scope.
      return rxBleConnectionProvider.get();
    }
  }
}
