package app.map.mapbox;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.R;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.storage.FileSource;

import app.map.IconOverlayView;
import app.map.MapMarker;
import app.map.MapUiSettings;
import app.map.ResourceLoader;
import app.map.geo.CameraState;
import app.map.geo.Coordinate;
import app.map.marker.listeners.MarkerClickListener;
import app.map.marker.listeners.MarkerLongClickListener;
import app.map.marker.listeners.MarkerManager;
import app.map.marker.listeners.MarkerView;
import app.map.placeholder.Placeholder;

import ir.elrara.app.map.MapManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import q0.d.b.l.f;
import q0.d.b.l.g;
import q0.d.b.l.j;
import q0.d.b.l.n;
import q0.d.b.l.p;
import q0.d.b.l.s;
import q0.d.b.l.t;
import q0.d.b.n.a0;
import q0.d.b.n.e0;
import q0.d.b.n.g0;
import q0.d.b.n.i0;
import q0.d.b.n.j0;
import q0.d.b.n.w;
import q0.d.b.n.x;
import q0.d.b.n.y;
import app.catalog.details2.m2;

import v0.h_2;
import v0.l.a.l;

public final class MapboxMapView extends MapManager<g0> {
	public final Context context;
	public final CameraAnimator animationCamera = new CameraAnimator();

	/**
	 * Handler() binds to the looper of the constructing thread, so this class must be created on a
	 * thread with a looper, normally the main thread.
	 */
	public Handler handler = new Handler();
	public final Placeholder placeholder = new Placeholder();
	/**
	 * Camera padding for bounds fits, in left, top, right, bottom order.
	 */
	public final int[] padding = new int[]{0, 0, 0, 0};

	public final MapListener mapListener = new MapListener();
	/**
	 * Insertion-ordered and keyed by each marker's randomId.
	 */
	public Map<Long, Marker> markers = new LinkedHashMap<>();
	public List<Marker> pendingMarkers = new ArrayList<>();
	public MarkerManager markerViewManager;
	public final ResourceLoader resourceLoader;
	public final v0.c mapboxOptions = m2.d0(new OptionsFactory());

	public String styleUrl = "mapbox://styles/mapbox/light-v10";
	public float minZoom;
	public float maxZoom = 25.5f;

	public final v0.c mapView = m2.d0(new MapViewFactory());

	private final class MapViewFactory extends v0.l.b.l implements v0.l.a.a<w> {

		public MapViewFactory() {
			super(0);
		}

		@Override
		public w b() {
			w view = new w(MapboxMapView.this.context, (y) MapboxMapView.this.mapboxOptions.getValue());
			MapListener mapListener = MapboxMapView.this.mapListener;
			x mapboxMap = view.e;
			// The map may already exist when the view is built. Calling b() directly or
			// registering for it makes b() run in either case.
			if (mapboxMap == null) {
				view.b.a.add(mapListener);
			} else {
				mapListener.b(mapboxMap);
			}

			// Starts transparent when fade-in is on, and the style-loaded handler animates alpha
			// back to 1.
			if (MapboxMapView.this.visible) view.setAlpha(0f);

			view.setOnTouchListener(new MarkerTouchListener(this));
			return view;
		}
	}

	public final w getMapView2() {
		return (w) this.mapView.getValue();
	}

	private final class OptionsFactory extends v0.l.b.l implements v0.l.a.a<y> {
		public OptionsFactory() {
			super(0);
		}

		@Override
		public y b() {
			y options = y.a(MapboxMapView.this.context, null);
			options.L = true;
			return options;
		}
	}

	public MapboxMapView(final Context context, String accessToken) {
		this.context = context;
		this.resourceLoader = new ResourceLoader(context);
		// The SDK instance is created only once per process. The application context keeps it from
		// holding on to an activity.
		if (!Mapbox.hasInstance()) {
			Mapbox.getInstance(context.getApplicationContext(), accessToken);
		}
		settings = new MapUiSettings(null, false, false, false, false, false, false, null, false, false, false, false, false, 8191);
	}

	@Override
	public View getMapView() {
		return getMapView2();
	}

	@Override
	public int getAnimationDuration() {
		return this.animationDuration;
	}

	@Override
	public void setAnimationDuration(int duration) {
		this.animationDuration = duration;
	}

	@Override
	public void setMapType(int type) {
	}

	@Override
	public void setMyLocationEnabled(boolean enabled) {
	}


	@Override
	public void setFadeInEnabled(final boolean visible) {
		this.visible = visible;
		if (this.mapboxMap != null) {
			g0 style = this.mapboxMap.c();
			// Once the style has finished loading, the fade has already run, so the view isn't
			// hidden again. This is the same flag activateLocation requires.
			if (style != null && style.f) return;
		}
		getMapView2().setAlpha(0f);
	}

	@Override
	public void setFadeDuration(long duration) {
		this.fadeDuration = duration;
	}

	@Override
	public MapMarker addMarker(final Coordinate coordinate, int resource, final Float[] anchor, float rotation, final Integer[] size) {
		IconOverlayView view = new IconOverlayView(this.context, null, 0, 6);
		view.setIcon(resource);
		if (size != null) {
			// Index 0 is the width and index 1 the height, in pixels, and both must exist. anchor
			// below uses index 0 for x and 1 for y.
			int width = size[0];
			int height = size[1];
			view.getLayoutParams().width = width;
			view.getLayoutParams().height = height;
		}

		Marker markerState = new Marker(coordinate, view);
		if (anchor != null) {
			float anchorX = anchor[0];
			float anchorY = anchor[1];
			markerState.anchorX = anchorX;
			markerState.anchorY = anchorY;
			markerState.updatePosition(anchorX, anchorY);
		}

		markerState.rotation = rotation;
		markerState.setRotation(rotation);
		addMarkerView(markerState);
		return markerState;
	}

	public final void animateCameraTo(final LatLng position, Double zoom, int time, boolean instant) {
		CameraAnimator animator = this.animationCamera;
		// Start from a clean state unless a camera change is still pending
		if (!animator.active) {
			animator.bearing = -1.0D;
			animator.target = null;
			animator.tilt = -1.0D;
			animator.zoom = -1.0D;
			animator.duration = -1;
			animator.cameraUpdate = null;
			animator.active = false;
			animator.updateCenterOnEnd = false;
			animator.instant = false;
		}
		// The fields below overwrite the pending request. Zoom is only replaced when given, so a
		// zoom queued before the map was ready survives a later move without one.
		animator.active = true;
		animator.updateCenterOnEnd = true;
		animator.target = position;
		animator.instant = instant;
		animator.duration = time;
		if (zoom != null) {
			animator.active = true;
			animator.zoom = zoom;
		}
		animator.applyTo(this);
	}

	// Reports a settled camera once per movement, after the idle delay has passed.
	public static final void slide(MapboxMapView mapManager) {
		// Does nothing until c() has recorded a first centre.
		if (mapManager.lastCenter != null && !mapManager.cameraChecking) {
			// Set so that the end-of-move callback and the 300 ms timer report the same stop only
			// once. c() and a() clear it again.
			mapManager.cameraChecking = true;
			mapManager.lastCenter = mapManager.latLngAtOffset(0, 0);
			v0.l.a.a<h_2> idleListener = mapManager.idleListener;
			if (idleListener != null) {
				idleListener.b();
			}
			Objects.requireNonNull(mapManager.placeholder);
		}
	}

	/**
	 * Offsets are pixels from the view centre. Example: a 1080×1920 view with offset (0, 0) gives
	 * the point (540, 960). The halves use integer division, so a width of 1081 also gives 540.
	 * Returns null until the map and its projection exist.
	 */
	public final LatLng latLngAtOffset(int x, int y) {
		if (this.mapboxMap != null) {
			e0 projection = this.mapboxMap.c;
			if (projection != null)
				return ((NativeMapView) projection.a).C(new PointF((float) (getMapView2().getWidth() / 2 + x), (float) (getMapView2().getHeight() / 2) + y));
		}

		return null;
	}

	public Coordinate fromScreenLocation(PointF point) {
		if (this.mapboxMap != null) {
			e0 projection = this.mapboxMap.c;
			if (projection != null) {
				LatLng latLng = ((NativeMapView) projection.a).C(point);
				if (latLng != null) {
					return new Coordinate(latLng);
				}
			}
		}

		return null;
	}

	/**
	 * Returns null until the map and its projection exist.
	 */
	public PointF toScreenLocation(Coordinate coordinate) {
		if (this.mapboxMap != null) {
			e0 projection = this.mapboxMap.c;
			if (projection != null) {
				LatLng latLng = m2.T0(coordinate);
				return ((NativeMapView) projection.a).F(latLng);
			}
		}

		return null;
	}

	@Override
	public void onDestroy() {
		// Set first so that applyTo and the style-loaded replay stop touching the map while it is
		// torn down.
		this.destroyed = true;
		x mapboxMap = this.mapboxMap;
		if (mapboxMap != null) {
			q0.d.b.n.g callbacks = mapboxMap.e;
			if (callbacks.f.contains(this.mapListener)) {
				callbacks.f.remove(this.mapListener);
			}
			((w.c) mapboxMap.f).this$0.u.f.remove(this.mapListener);
			((w.c) mapboxMap.f).this$0.u.g.remove(this.mapListener);
			if (callbacks.d.contains(this.mapListener)) {
				callbacks.d.remove(this.mapListener);
			}
			mapboxMap.d.b();
		}

		Handler handler = this.handler;
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			// Nulled so a later camera-change callback can't post the idle task again.
			this.handler = null;
		}

		MarkerManager markerManager = this.markerViewManager;
		if (markerManager != null) {
			markerManager.markers.clear();
			markerManager.mapView.a.c.remove(markerManager);
			markerManager.mapView.a.b.remove(markerManager);
			// Keeps the flag in step with the two removals above.
			markerManager.attached = false;
		}

		w view = getMapView2();
		// From here on this flag makes addMarkerView, clear and redraw skip the view.
		view.j = true;
		q0.d.b.n.l listeners = view.a;
		listeners.a.clear();
		listeners.b.clear();
		listeners.c.clear();
		listeners.d.clear();
		listeners.e.clear();
		listeners.f.clear();
		listeners.g.clear();
		listeners.h.clear();
		listeners.i.clear();
		listeners.j.clear();
		listeners.k.clear();
		listeners.l.clear();
		listeners.m.clear();
		listeners.n.clear();
		listeners.o.clear();
		w.e readyCallbacks = view.b;
		readyCallbacks.a.clear();
		readyCallbacks.this$0.a.l.remove(readyCallbacks);
		readyCallbacks.this$0.a.h.remove(readyCallbacks);
		readyCallbacks.this$0.a.e.remove(readyCallbacks);
		readyCallbacks.this$0.a.b.remove(readyCallbacks);
		readyCallbacks.this$0.a.c.remove(readyCallbacks);
		readyCallbacks.this$0.a.f.remove(readyCallbacks);
		w.d viewCallback = view.c_3;
		viewCallback.this$0.a.h.remove(viewCallback);
		q0.d.b.n.l0.a compassView = view.p;
		if (compassView != null) {
			compassView.b();
		}

		x viewMap = view.e;
		if (viewMap != null) {
			Objects.requireNonNull(viewMap.j);
			g0 style = viewMap.l;
			if (style != null) {
				style.e();
			}

			q0.d.b.n.g callbacks = viewMap.e;
			callbacks.a.removeCallbacksAndMessages(null);
			callbacks.d.clear();
			callbacks.e.clear();
			callbacks.f.clear();
			callbacks.g.clear();
		}

		a0 nativeMap = view.d;
		if (nativeMap != null) {
			((NativeMapView) nativeMap).k();
			// Nulled so redraw finds no native map after destruction.
			view.d = null;
		}

		MapRenderer mapRenderer = view.i;
		if (mapRenderer != null) {
			mapRenderer.onDestroy();
		}
	}

	@Override
	public void onPause() {
		MapRenderer renderer = getMapView2().i;
		if (renderer != null) renderer.onPause();
	}

	@Override
	public void onResume() {
		MapRenderer renderer = getMapView2().i;
		if (renderer != null) renderer.onResume();
	}

	@Override
	public void onStart() {
		w view = getMapView2();
		if (!view.w) {
			q0.d.b.p.b connectivity = q0.d.b.p.b.a(view.getContext());
			// The receiver is registered when this count goes from 0 to 1 and unregistered in
			// onStop when it returns to 0. view.w keeps each view counted once, so onStart and
			// onStop must pair.
			if (connectivity.d == 0) connectivity.c.registerReceiver(connectivity, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
			connectivity.d++;
			FileSource.b(view.getContext()).activate();
			view.w = true;
		}

		x viewMap = view.e;
		if (viewMap != null) {
			q0.d.b.l.k locationComponent = viewMap.j;
			locationComponent.s = true;
			locationComponent.c();
		}

		MapRenderer renderer = view.i;
		if (renderer != null) {
			renderer.onStart();
		}
	}

	@Override
	public void onStop() {
		w view = getMapView2();
		w.a dialogHolder = view.g;
		if (dialogHolder != null) {
			Objects.requireNonNull(dialogHolder.b);
			q0.d.b.n.f dialogOwner = dialogHolder.a;
			AlertDialog dialog = dialogOwner.d;
			// Dismisses a still-showing dialog so it doesn't outlive the stopped view.
			if (dialog != null && dialog.isShowing()) {
				dialogOwner.d.dismiss();
			}
		}

		if (view.e != null) {
			view.u.d();
			q0.d.b.l.k locationComponent = view.e.j;
			locationComponent.d();
			locationComponent.s = false;
		}

		MapRenderer renderer = view.i;
		if (renderer != null) {
			renderer.onStop();
		}

		if (view.w) {
			q0.d.b.p.b connectivity = q0.d.b.p.b.a(view.getContext());
			if (--connectivity.d == 0) connectivity.c.unregisterReceiver(q0.d.b.p.b.a);
			FileSource.b(view.getContext()).deactivate();
			view.w = false;
		}
	}

	@Override
	public void clear() {
		// Queued markers are dropped first, so markers added before the map was ready never
		// appear.
		this.pendingMarkers.clear();
		if (this.markers.isEmpty()) return;
		// Without a manager nothing was placed on the map, because addMarkerView only fills
		// markers once the manager exists.
		if (this.markerViewManager == null) return;

		for (Map.Entry<Long, Marker> longMarkerEntry : this.markers.entrySet()) {
			Marker markerState = longMarkerEntry.getValue();
			MarkerManager markerViewManager = this.markerViewManager;
			Objects.requireNonNull(markerState);
			MarkerView marker = markerState.state;
			if (marker != null) {
				if (!markerViewManager.mapView.j && markerViewManager.markers.contains(marker)) {
					markerViewManager.mapView.removeView(marker.view);
					markerViewManager.markers.remove(marker);
				}

				// Clearing state lets the same Marker be added again, since addMarkerView rejects
				// one whose state is set.
				markerState.state = null;
			}
		}

		this.markers.clear();
	}

	@Override
	public void setPadding2(int left, int top, int right, int bottom) {
		w view = this.getMapView2();
		view.setPadding(left, top, right, bottom);
	}

	public void setCameraPadding(int left, int top, int right, int bottom) {
		this.padding[0] = left;
		this.padding[1] = top;
		this.padding[2] = right;
		this.padding[3] = bottom;
	}

	@Override
	public void moveCamera(Coordinate coordinate, Float zoom, int duration, boolean instant) {
		// A null zoom leaves the zoom request unchanged.
		animateCameraTo(m2.T0(coordinate), zoom == null ? null : Double.valueOf(zoom), duration, instant);
	}

	public void moveCameraToBounds(List<Coordinate> coordinates, int duration) {
		if (coordinates.isEmpty()) return;
		List<LatLng> marks = new ArrayList<>();
		for (Coordinate point : coordinates) {
			// Duplicates are dropped by LatLng equality, so several copies of one point take the
			// single-point path instead of forming a zero-size box.
			if (marks.contains(m2.T0(point))) continue;
			marks.add(m2.T0(point));
		}

		// A single distinct point is centred without changing zoom, because a bounds box needs two
		// corners.
		if (marks.size() == 1) {
			this.animateCameraTo(marks.get(0), null, duration, false);
		} else {
			ArrayList<LatLng> latLngs = new ArrayList<>();
			latLngs.addAll(marks);
			int size = latLngs.size();
			if (latLngs.size() < 2) {
				throw new InvalidLatLngBoundsException(size);
			} else {
				// Start values are the opposite extremes, so the first point sets all four.
				// Example: (35.7, 51.4) and (35.6, 51.3) give north 35.7, east 51.4, south 35.6,
				// west 51.3.
				double minLatitude = 90.0D;
				double minLongitude = Double.MAX_VALUE;
				double maxLatitude = -90.0D;
				double maxLongitude = -1.7976931348623157E308D;

				for (LatLng latLng : latLngs) {
					double latitude = latLng.b();
					double longitude = latLng.c();
					minLatitude = Math.min(minLatitude, latitude);
					minLongitude = Math.min(minLongitude, longitude);
					maxLatitude = Math.max(maxLatitude, latitude);
					maxLongitude = Math.max(maxLongitude, longitude);
				}

				LatLngBounds bounds = new LatLngBounds(maxLatitude, maxLongitude, minLatitude, minLongitude);
				int[] padding = this.padding;
				int left = padding[0];
				int top = padding[1];
				int right = padding[2];
				int bottom = padding[3];
				// Uses the padding from setCameraPadding, in left, top, right, bottom order.
				// setPadding2 pads the view itself instead.
				q0.d.b.i.b.a cameraUpdate = new q0.d.b.i.b.a(bounds, null, null, left, top, right, bottom);
				CameraAnimator animatedCamera = this.animationCamera;
				if (!animatedCamera.active) {
					animatedCamera.bearing = -1.0D;
					animatedCamera.target = null;
					animatedCamera.tilt = -1.0D;
					animatedCamera.zoom = -1.0D;
					animatedCamera.duration = -1;
					animatedCamera.cameraUpdate = null;
					animatedCamera.active = false;
					animatedCamera.updateCenterOnEnd = false;
					animatedCamera.instant = false;
				}
				animatedCamera.active = true;
				animatedCamera.updateCenterOnEnd = true;
				// Target and zoom stay unset, and applyTo uses this prebuilt update directly.
				animatedCamera.cameraUpdate = cameraUpdate;
				animatedCamera.duration = duration;
				animatedCamera.applyTo(this);
			}
		}
	}

	public CameraState getCameraPosition() {
		return this.mapboxMap != null ? new CameraState(this.mapboxMap.a()) : null;
	}

	public void setMaxZoom2(float maxZoom) {
		this.maxZoom = maxZoom;
		// The value is kept so b() applies it when the map becomes ready. The same holds for min
		// zoom and the style URL.
		if (this.mapboxMap != null) this.mapboxMap.d.m(maxZoom);
	}

	public void setMinZoom2(float minZoom) {
		this.minZoom = minZoom;
		if (this.mapboxMap != null) this.mapboxMap.d.n(minZoom);
	}

	public void setStyleUrl(String url) {
		this.styleUrl = url;
		if (this.mapboxMap != null) this.mapboxMap.f(url, this.mapListener);
	}

	public void saveState(final Bundle state) {
		w view = getMapView2();
		// Writes nothing until the map is ready, leaving the bundle unchanged.
		if (view.e != null) {
			state.putBoolean("mapbox_savedState", true);
			x mapboxMap = view.e;
			i0 transform = mapboxMap.d;
			// The camera position is computed and cached when none is stored yet.
			if (transform.d == null) transform.d = transform.g();
			state.putParcelable("mapbox_cameraPosition", transform.d);
			state.putBoolean("mapbox_debugActive", mapboxMap.m);

			j0 uiSettings = mapboxMap.b;
			state.putBoolean("mapbox_horizontalScrollEnabled", uiSettings.o);
			state.putBoolean("mapbox_zoomEnabled", uiSettings.m);
			state.putBoolean("mapbox_scrollEnabled", uiSettings.n);
			state.putBoolean("mapbox_rotateEnabled", uiSettings.k);
			state.putBoolean("mapbox_tiltEnabled", uiSettings.l);
			state.putBoolean("mapbox_doubleTapEnabled", uiSettings.p);
			state.putBoolean("mapbox_scaleAnimationEnabled", uiSettings.r);
			state.putBoolean("mapbox_rotateAnimationEnabled", uiSettings.s);
			state.putBoolean("mapbox_flingAnimationEnabled", uiSettings.t);
			state.putBoolean("mapbox_increaseRotateThreshold", uiSettings.u);
			state.putBoolean("mapbox_disableRotateWhenScaling", uiSettings.v);
			state.putBoolean("mapbox_increaseScaleThreshold", uiSettings.w);
			state.putBoolean("mapbox_quickZoom", uiSettings.q);
			state.putFloat("mapbox_zoomRate", uiSettings.x);
			ImageView imageView = uiSettings.d;
			state.putBoolean("mapbox_compassEnabled", imageView != null ? imageView.isEnabled() : false);
			imageView = uiSettings.d;
			// -1 stands for a missing compass view. Logo and attribution gravity use the same
			// value.
			state.putInt("mapbox_compassGravity", imageView != null ? ((FrameLayout.LayoutParams) imageView.getLayoutParams()).gravity : -1);
			state.putInt("mapbox_compassMarginLeft", uiSettings.e[0]);
			state.putInt("mapbox_compassMarginTop", uiSettings.e[1]);
			// The margin array is left, top, right, bottom, but bottom is written before right
			// here.
			state.putInt("mapbox_compassMarginBottom", uiSettings.e[3]);
			state.putInt("mapbox_compassMarginRight", uiSettings.e[2]);
			q0.d.b.n.l0.a compassView = uiSettings.d;
			state.putBoolean("mapbox_compassFade", (compassView != null ? compassView.b : false));
			compassView = uiSettings.d;
			Drawable drawable = compassView != null ? compassView.getCompassImage() : null;
			byte[] data = null;
			if (drawable != null) {
				Bitmap bitmap = q0.c.a.b.j.r.a.c.B(drawable);
				if (bitmap != null) {
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					// PNG is lossless, so the quality argument has no effect.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
					data = stream.toByteArray();
				}
			}

			// Stored as null when there is no compass image.
			state.putByteArray("mapbox_compassImage", data);
			ImageView view2 = uiSettings.h;
			state.putInt("mapbox_logoGravity", view2 != null ? ((FrameLayout.LayoutParams) view2.getLayoutParams()).gravity : -1);
			state.putInt("mapbox_logoMarginLeft", uiSettings.i[0]);
			state.putInt("mapbox_logoMarginTop", uiSettings.i[1]);
			state.putInt("mapbox_logoMarginRight", uiSettings.i[2]);
			state.putInt("mapbox_logoMarginBottom", uiSettings.i[3]);
			view2 = uiSettings.h;
			state.putBoolean("mapbox_logoEnabled", view2 != null && view2.getVisibility() == 0);
			view2 = uiSettings.f;
			state.putInt("mapbox_attrGravity", view2 != null ? ((FrameLayout.LayoutParams) view2.getLayoutParams()).gravity : -1);
			state.putInt("mapbox_attrMarginLeft", uiSettings.g[0]);
			state.putInt("mapbox_attrMarginTop", uiSettings.g[1]);
			state.putInt("mapbox_attrMarginRight", uiSettings.g[2]);
			// Key strings are spelled as they stand, "atrr" included, and a reader must use the
			// same spellings.
			state.putInt("mapbox_atrrMarginBottom", uiSettings.g[3]);
			view2 = uiSettings.f;
			state.putBoolean("mapbox_atrrEnabled", view2 != null && view2.getVisibility() == 0);
			state.putBoolean("mapbox_deselectMarkerOnTap", uiSettings.y);
			state.putParcelable("mapbox_userFocalPoint", uiSettings.z);
		}
	}

	public boolean animating;
	public boolean trackingEnabled;
	public final MapUiSettings settings;
	public LatLng lastCenter;
	public int animationDuration = 500;
	public boolean cameraChecking;
	public x mapboxMap;
	public boolean destroyed;
	public boolean visible = true;
	public long fadeDuration = 700L;
	public boolean locationActivated;
	public l<? super Boolean, h_2> cameraMoveListener;
	public v0.l.a.a<h_2> idleListener;
	public l<? super g0, h_2> styleLoadedListener;
	public l<Object, h_2> mapReadyListener;
	public l<? super Coordinate, Boolean> mapClickListener;

	@SuppressLint("MissingPermission")
	public final void activateLocation(g0 style) {
		// Returns only when both checks are non-zero, so either permission is enough.
		if (p0.h.b.a.a(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0
				&& p0.h.b.a.a(this.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
			return;
		}
		this.locationActivated = true;
		n.b builder = new n.b(n.a(this.context, R.style.mapbox_LocationComponent), null);
		builder.z = Boolean.TRUE;
		builder.b = p0.h.b.a.b(this.context, android.R.color.holo_blue_light);
		n options = builder.a();
		Context context = this.context;
		Objects.requireNonNull(context, "Context in LocationComponentActivationOptions is null.");
		Objects.requireNonNull(style, "Style in LocationComponentActivationOptions is null. Make sure the Style object isn\'t null. Wait for the " + "map to fully load before passing the Style object to LocationComponentActivationOptions.");
		// Throws when the style hasn't finished loading. The style-loaded handler calls this with
		// a loaded style.
		if (!style.f) {
			throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn\'t fully loaded. Wait for " + "the map to fully load before passing the Style object to LocationComponentActivationOptions.");
		}
		x mapboxMap = this.mapboxMap;
		q0.d.b.l.k locationComponent = mapboxMap.j;
		Objects.requireNonNull(locationComponent);
		// Component setup runs once per map. Later calls only reapply the options below.
		if (!locationComponent.p) {
			locationComponent.p = true;
			if (!style.f) {
				throw new IllegalStateException("Style is invalid, provide the most recently loaded one.");
			}
			locationComponent.c_3 = style;
			locationComponent.d = options;
			locationComponent.q = false;
			x.k clickListener = locationComponent.F;
			((w.c) locationComponent.a.f).this$0.u.f.add(clickListener);
			x.l longClickListener = locationComponent.G;
			((w.c) locationComponent.a.f).this$0.u.g.add(longClickListener);
			g sourceProvider = new g();
			f featureProvider = new f();
			q0.d.b.l.e bitmapProvider = new q0.d.b.l.e(context);
			locationComponent.k_3 = new p(locationComponent.a, style, sourceProvider, featureProvider, bitmapProvider, options, locationComponent.L, false);
			locationComponent.l = new j(context, locationComponent.a, locationComponent.b, locationComponent.K, options, locationComponent.I);
			e0 projection = locationComponent.a.c;
			if (t.a == null) {
				t.a = new t();
			}
			if (s.a == null) {
				s.a = new s();
			}
			locationComponent.m = new q0.d.b.l.h_2(projection, t.a, s.a);
			locationComponent.m.g = options.L;
			WindowManager windowManager = (WindowManager) context.getSystemService("window");
			SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
			if (windowManager != null && sensorManager != null) {
				locationComponent.j = new q0.d.b.l.l(windowManager, sensorManager);
			}

			locationComponent.v = new q0.d.b.l.e0(locationComponent.H, options);
			locationComponent.r(options);
			locationComponent.j(18);
			locationComponent.f(8);
			locationComponent.c();
		}

		locationComponent.b();
		locationComponent.d = options;
		if (locationComponent.a.c() != null) {
			locationComponent.k_3.a(options);
			locationComponent.l.d(options);
			q0.d.b.l.e0 staleState = locationComponent.v;
			boolean staleEnabled = options.A;
			if (staleEnabled) {
				staleState.b(staleState.d);
			} else if (staleState.a) {
				staleState.c.removeCallbacksAndMessages(null);
				staleState.b.a(false);
			}
			staleState.a = staleEnabled;
			q0.d.b.l.e0 staleTimeout = locationComponent.v;
			staleTimeout.e = options.B;
			if (staleTimeout.c.hasMessages(1)) {
				staleTimeout.a();
			}
			q0.d.b.l.h_2 cameraController = locationComponent.m;
			cameraController.g = options.L;
			cameraController.j = options.M;
			cameraController.k = options.N;
			if (options.O) {
				locationComponent.k();
			} else {
				locationComponent.l();
			}

			locationComponent.r(options);
		}

		q0.d.a.a.d.e locationEngine = locationComponent.f;
		if (locationEngine != null) {
			locationEngine.a(locationComponent.h);
		}

		Objects.requireNonNull(locationComponent.e);
		locationComponent.i(q0.c.a.b.j.r.a.c.A(context));
		locationComponent.h(this.trackingEnabled);
		locationComponent.f(8);
		locationComponent.j(18);
	}

	public void addMarkerView(final MapMarker marker) {
		// Only Marker instances, as returned by addMarker, are accepted.
		if (!(marker instanceof Marker)) {
			throw new IllegalArgumentException("Bad marker");
		}
		MarkerManager markerManager = this.markerViewManager;
		if (markerManager != null) {
			Marker markerState = (Marker) marker;
			// Adding a marker that is already placed throws. clear() resets state so the marker
			// can be added again.
			if (markerState.state != null) {
				throw new IllegalStateException("A marker cannot add more than one time");
			}
			MarkerView markerView = new MarkerView(m2.T0(markerState.coordinate), markerState.icon);
			markerState.state = markerView;
			// Skipped after onDestroy or when the view is already present. Anchor, tag and
			// rotation below are still copied to state.
			if (!markerManager.mapView.j && !markerManager.markers.contains(markerView)) {
				// The manager hooks into the view's listener lists on its first marker only.
				// onDestroy removes it and resets the flag.
				if (!markerManager.attached) {
					markerManager.attached = true;
					markerManager.mapView.a.c.add(markerManager);
					markerManager.mapView.a.b.add(markerManager);
				}

				e0 projection = markerManager.mapboxMap.c;
				markerView.projection = projection;
				markerManager.mapView.addView(markerView.view);
				markerManager.markers.add(markerView);
				markerView.updateScreenPosition();
				l clickListener = markerManager.onMarkerClick;
				if (clickListener != null) {
					markerView.view.setOnClickListener(new MarkerClickListener(clickListener, markerView));
				}

				l longClickListener = markerManager.onMarkerLongClick;
				if (longClickListener != null) {
					markerView.view.setOnLongClickListener(new MarkerLongClickListener(longClickListener, markerView));
				}
			}

			MarkerView anchoredView = markerState.state;
			anchoredView.anchorX = markerState.anchorX;
			anchoredView.anchorY = markerState.anchorY;
			anchoredView.updateScreenPosition();
			MarkerView taggedView = markerState.state;
			taggedView.tag = markerState.json.getValue();
			MarkerView rotatedView = markerState.state;
			rotatedView.rotation = markerState.rotation;
			rotatedView.updateScreenPosition();
			// Keyed by randomId, so a marker with the same id replaces the earlier entry.
			this.markers.put(markerState.randomId, markerState);
		} else {
			// Before the map is ready, markers wait here. The style-loaded handler adds them in
			// order.
			this.pendingMarkers.add((Marker) marker);
		}
	}

	@Override
	public void setTilt(float tilt) {
		CameraAnimator animator = this.animationCamera;
		if (!animator.active) {
			animator.bearing = -1.0D;
			animator.target = null;
			animator.tilt = -1.0D;
			animator.zoom = -1.0D;
			animator.duration = -1;
			animator.cameraUpdate = null;
			animator.active = false;
			animator.updateCenterOnEnd = false;
			animator.instant = false;
		}

		animator.active = true;
		animator.tilt = (double) tilt;
		animator.applyTo(this);
	}

	@Override
	public void setBearing(float bearing) {
		CameraAnimator animator = this.animationCamera;
		if (!animator.active) {
			animator.bearing = -1.0D;
			animator.target = null;
			animator.tilt = -1.0D;
			animator.zoom = -1.0D;
			animator.duration = -1;
			animator.cameraUpdate = null;
			animator.active = false;
			animator.updateCenterOnEnd = false;
			animator.instant = false;
		}

		animator.active = true;
		animator.bearing = (double) bearing;
		animator.applyTo(this);
	}

	@Override
	public void setZoom(float zoom) {
		CameraAnimator animator = this.animationCamera;
		if (!animator.active) {
			animator.bearing = -1.0D;
			animator.target = null;
			animator.tilt = -1.0D;
			animator.zoom = -1.0D;
			animator.duration = -1;
			animator.cameraUpdate = null;
			animator.active = false;
			animator.updateCenterOnEnd = false;
			animator.instant = false;
		}

		animator.active = true;
		animator.zoom = (double) zoom;
		animator.applyTo(this);
	}

	public void redraw() {
		w view = this.getMapView2();
		// Skips the call before the map is ready and after onDestroy.
		a0 nativeMap = view.d;
		if (nativeMap != null && view.e != null && !view.j) {
			((NativeMapView) nativeMap).E();
		}
	}

	public final class MapListener implements q0.d.b.n.b0, x.d, x.k, x.l, x.e, g0.c {
		@Override
		public void a(int currentMode) {
			MapboxMapView.this.cameraChecking = false;
		}

		@Override
		public void b(final x mapboxMap) {
			// Loads the style from styleUrl, applies the stored zoom limits and UI settings, and
			// creates the marker manager. The ready listener is called last, so it sees the
			// finished setup.
			MapboxMapView.this.mapboxMap = mapboxMap;
			mapboxMap.f(MapboxMapView.this.styleUrl, this);
			((w.c) mapboxMap.f).this$0.u.f.add(this);
			((w.c) mapboxMap.f).this$0.u.g.add(this);
			mapboxMap.e.f.add(this);
			mapboxMap.e.d.add(this);
			mapboxMap.d.n(MapboxMapView.this.minZoom);
			mapboxMap.d.m(MapboxMapView.this.maxZoom);
			MapboxMapView mapboxMapView = MapboxMapView.this;
			j0 uiSettings = mapboxMap.b;
			MapUiSettings settings = mapboxMapView.settings;
			Drawable compassImage = settings.compassImage;
			uiSettings.k = settings.rotateGesturesEnabled;
			uiSettings.l = settings.tiltGesturesEnabled;
			uiSettings.m = settings.zoomGesturesEnabled;
			uiSettings.n = settings.scrollGesturesEnabled;
			uiSettings.p = settings.doubleTapGesturesEnabled;
			uiSettings.y = settings.deselectMarkersOnTap;
			uiSettings.j(settings.focalPoint);
			uiSettings.k(mapboxMapView.settings.logoEnabled);
			uiSettings.f(mapboxMapView.settings.attributionEnabled);
			uiSettings.h(mapboxMapView.settings.compassEnabled);
			MapboxMapView.this.markerViewManager = new MarkerManager(MapboxMapView.this.getMapView2(), mapboxMap);
			Objects.requireNonNull(MapboxMapView.this);
			Objects.requireNonNull(MapboxMapView.this);
			l<Object, h_2> listener = MapboxMapView.this.mapReadyListener;
			if (listener != null) {
				listener.invoke(mapboxMap);
			}
		}

		@Override
		public void c() {
			MapboxMapView.this.cameraChecking = false;
			LatLng latLngAt = MapboxMapView.this.latLngAtOffset(0, 0);
			// An unchanged centre counts as no movement. The listener isn't called, and any
			// pending idle timer keeps running.
			if (Objects.equals(latLngAt, MapboxMapView.this.lastCenter)) {
				return;
			}
			MapboxMapView.this.lastCenter = latLngAt;
			l<? super Boolean, h_2> listener = MapboxMapView.this.cameraMoveListener;
			if (listener != null) {
				listener.invoke(!MapboxMapView.this.animating);
			}
			Handler handler = MapboxMapView.this.handler;
			if (handler != null) {
				// Restarting the timer on each move makes the idle report fire 300 ms after the
				// last movement rather than the first. This removes every message on the handler,
				// not only the idle task.
				handler.removeCallbacksAndMessages(null);
			}
			Handler delayedHandler = MapboxMapView.this.handler;
			if (delayedHandler != null) {
				delayedHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						MapboxMapView.slide(MapboxMapView.this);
					}
				}, 300L);
			}
		}

		@Override
		public void d(g0 style) {
			// Relies on b() having already created markerViewManager. Otherwise addMarkerView
			// would append to the list being iterated.
			synchronized (MapboxMapView.this.pendingMarkers) {
				if (!MapboxMapView.this.pendingMarkers.isEmpty()) {
					for (Marker markerState : MapboxMapView.this.pendingMarkers) {
						MapboxMapView.this.addMarkerView(markerState);
					}
					MapboxMapView.this.pendingMarkers.clear();
				}
			}

			MapboxMapView mapboxMapView = MapboxMapView.this;
			// Fades up from the alpha of 0 that the view was given at creation while fade-in was
			// on.
			if (mapboxMapView.visible) ObjectAnimator.ofFloat(mapboxMapView.getMapView2(), "alpha", 0.0F, 1.0F).setDuration(mapboxMapView.fadeDuration).start();
			MapboxMapView.this.activateLocation(style);
			CameraAnimator animator = MapboxMapView.this.animationCamera;
			// Replays a camera request queued while the map wasn't ready. Skipped after onDestroy.
			if (animator.active && !MapboxMapView.this.destroyed) animator.applyTo(MapboxMapView.this);

			l<? super g0, h_2> listener = MapboxMapView.this.styleLoadedListener;
			if (listener != null) {
				listener.invoke(style);
			}
		}

		@Override
		public boolean e(LatLng point) {
			l<? super Coordinate, Boolean> listener = MapboxMapView.this.mapClickListener;
			if (listener != null) {
				// The listener's result is returned as is. Without a listener the result is false.
				return listener.invoke(new Coordinate(point)).booleanValue();
			}
			return false;
		}

		@Override
		public boolean f(LatLng point) {
			Objects.requireNonNull(MapboxMapView.this);
			return false;
		}
	}

	/**
	 * Holds one camera request. Between requests the numeric fields are reset to -1 and the
	 * references to null.
	 */
	public static final class CameraAnimator {
		public double bearing = -1.0D;
		public LatLng target;
		public double tilt = -1.0D;
		public double zoom = -1.0D;
		public int duration = -1;
		public q0.d.b.i.a cameraUpdate;
		public boolean active;
		public boolean updateCenterOnEnd;
		public boolean instant;

		public final void applyTo(final MapboxMapView mapManager) {
			if (!mapManager.destroyed) {
				x mapboxMap = mapManager.mapboxMap;
				if (mapboxMap != null) {
					// Cleared before the update is built, so the next camera setter starts from a
					// reset request. If the map isn't ready, this line is never reached: active
					// stays true, later setters merge into the same request, and the style-loaded
					// handler replays it.
					this.active = false;
					// A prebuilt update, such as the bounds fit from moveCameraToBounds, is used
					// as is. Target, zoom, tilt or bearing merged into the pending request after
					// it was set are ignored.
					if (this.cameraUpdate == null) {
						CameraPosition cameraState = mapboxMap.a();
						double[] doubles = cameraState != null ? cameraState.padding : null;

						// Bring the bearing into the range [0, 360)
						double normalizedBearing;
						// Example: 725 becomes 5 and -90 becomes 270.
						for (normalizedBearing = this.bearing; normalizedBearing >= 360.0D; normalizedBearing -= 360.0D) {
						}
						for (; normalizedBearing < 0.0D; normalizedBearing += 360.0D) {
						}

						double clampedTilt = q0.c.a.b.j.r.a.c.l(this.tilt, 0.0D, 60.0D);
						this.cameraUpdate = q0.d.b.i.b.a(new CameraPosition(this.target, this.zoom, clampedTilt, normalizedBearing, doubles));
					}

					// Both callback methods report a settled centre only for requests that set
					// updateCenterOnEnd, which are animateCameraTo and moveCameraToBounds. Tilt,
					// bearing and zoom setters alone never do.
					final x.a callback = new x.a() {
						@Override
						public void a() {
							Objects.requireNonNull(CameraAnimator.this);
							if (CameraAnimator.this.updateCenterOnEnd) {
								MapboxMapView.slide(mapManager);
							}

							Objects.requireNonNull(mapManager);
						}

						@Override
						public void b() {
							Objects.requireNonNull(CameraAnimator.this);
							if (CameraAnimator.this.updateCenterOnEnd) {
								MapboxMapView.slide(mapManager);
							}

							Objects.requireNonNull(mapManager);
						}
					};

					// A positive duration with instant set takes the ease path. A positive
					// duration without it animates. Zero or the reset value -1 moves the camera
					// without a duration.
					if (this.duration > 0) {
						if (this.instant) {
							q0.d.b.i.a update = this.cameraUpdate;
							int easeDuration = this.duration;
							if (easeDuration <= 0) {
								throw new IllegalArgumentException("Null duration passed into easeCamera");
							}
							mapboxMap.d();
							i0 transform = mapboxMap.d;
							Objects.requireNonNull(transform);
							CameraPosition position = update.a(mapboxMap);
							if (transform.h(position)) {
								transform.b();
								transform.f.a(3);
								transform.e = callback;
								transform.b.a.c.add(transform);
								a0 nativeMap = transform.a;
								((NativeMapView) nativeMap).l(position.target, position.zoom, position.bearing, position.tilt, position.padding, easeDuration, true);
							} else {
								// When no movement is started, the completion callback still runs
								// at once, so the settled-centre check happens anyway.
								callback.b();
							}
						} else {
							q0.d.b.i.a update = this.cameraUpdate;
							int animationDuration = this.duration;
							if (animationDuration <= 0) {
								throw new IllegalArgumentException("Null duration passed into animateCamera");
							}
							mapboxMap.d();
							mapboxMap.d.a(mapboxMap, update, animationDuration, callback);
						}
					} else {
						q0.d.b.i.a update = this.cameraUpdate;
						mapboxMap.d();
						mapboxMap.d.j(mapboxMap, update, callback);
					}
				}
			}
		}
	}
}
