/*
 * Adapts a Mapbox map view to the app's MapManager contract. The view and its options are built
 * lazily, and MapListener wires up the map once getMapAsync hands it over, applying the zoom
 * limits, UI settings and style URL stored earlier. Calls made before the map exists are kept
 * rather than dropped: markers wait in pendingMarkers, and camera requests stay in the shared
 * CameraAnimator with active set until MapListener.d replays both. Camera movement is debounced
 * through handler, so cameraMoveListener hears each change of center, and idleListener can fire
 * through slide after 300 ms without a new change or when an animation ends. onDestroy detaches
 * the listeners, drops pending callbacks and sets destroyed, after which applyTo does nothing.
 */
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
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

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
import app.common.Placeholder;

import ir.elrara.app.map.MapManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import q0.d.b.n.e0;
import q0.d.b.n.g0;
import q0.d.b.n.j0;
import q0.d.b.n.w;
import q0.d.b.n.x;
import q0.d.b.n.y;
import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapboxMapView extends MapManager<g0> {
	public final Context context;
	/**
	 * Shared by every camera setter; its fields accumulate one request until applyTo sends it to
	 * the map.
	 */
	public final CameraAnimator animationCamera = new CameraAnimator();

	/**
	 * Runs the 300 ms idle check posted by MapListener.c; onDestroy clears and nulls it, and
	 * callers check for null before using it.
	 */
	public Handler handler = new Handler();
	public final Placeholder placeholder = new Placeholder();
	/**
	 * Camera padding in left, top, right, bottom order, read only by moveCameraToBounds; it is
	 * separate from the view padding set by setPadding2.
	 */
	public final int[] padding = new int[]{0, 0, 0, 0};

	public final MapListener mapListener = new MapListener();
	/**
	 * Attached markers keyed by their randomId; LinkedHashMap keeps insertion order for clear.
	 */
	public Map<Long, Marker> markers = new LinkedHashMap<>();
	/**
	 * Markers added before markerViewManager exists; MapListener.d adds them and empties the list,
	 * and clear drops them.
	 */
	public List<Marker> pendingMarkers = new ArrayList<>();
	public MarkerManager markerViewManager;
	public final ResourceLoader resourceLoader;
	public final Lazy<y> mapboxOptions = LazyKt.lazy(new OptionsFactory());

	public String styleUrl = "mapbox://styles/mapbox/light-v10";
	public float minZoom;
	public float maxZoom = 25.5f;

	/**
	 * Built on first use, which lets the constructor register the Mapbox instance before the view
	 * is created.
	 */
	public final Lazy<w> mapView = LazyKt.lazy(new MapViewFactory());

	private final class MapViewFactory extends Lambda<w> implements Function0<w> {

		public MapViewFactory() {
			super(0);
		}

		@Override
		public w invoke() {
			w view = new w(MapboxMapView.this.context, MapboxMapView.this.mapboxOptions.getValue());
			MapListener mapListener = MapboxMapView.this.mapListener;
			// The map may already exist when the view is built. getMapAsync makes b() run in
			// either case.
			view.getMapAsync(mapListener);

			// With fade-in on, the view starts transparent and MapListener.d animates alpha from 0
			// to 1.
			if (MapboxMapView.this.visible) view.setAlpha(0f);

			view.setOnTouchListener(new MarkerTouchListener(MapboxMapView.this));
			return view;
		}
	}

	/**
	 * Forces creation of the lazy view on the first call; later calls return the same instance.
	 */
	public final w getMapView2() {
		return this.mapView.getValue();
	}

	private final class OptionsFactory extends Lambda<y> implements Function0<y> {
		public OptionsFactory() {
			super(0);
		}

		@Override
		public y invoke() {
			y options = y.a(MapboxMapView.this.context, null);
			options.L = true;
			return options;
		}
	}

	public MapboxMapView(final Context context, String accessToken) {
		this.context = context;
		this.resourceLoader = new ResourceLoader(context);
		// getInstance is only called when no instance exists yet, so later MapboxMapView objects
		// leave the existing one in place.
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
		// Once the map's style reports f set, the alpha is left as it is; otherwise true hides the
		// view (alpha 0) for the later fade and false shows it at once.
		if (this.mapboxMap != null) {
			g0 style = this.mapboxMap.c();
			if (style != null && style.f) return;
		}
		getMapView2().setAlpha(visible ? 0f : 1f);
	}

	@Override
	public void setFadeDuration(long duration) {
		this.fadeDuration = duration;
	}

	@Override
	public MapMarker addMarker(final Coordinate coordinate, int resource, final Float[] anchor, float rotation, final Integer[] size) {
		// Builds an icon view, sized in pixels when size is given as {width, height}, and stores
		// anchor and rotation on the marker before handing it to addMarkerView, which attaches it
		// or queues it until the map is ready.
		IconOverlayView view = new IconOverlayView(this.context, null, 0, 6);
		view.setIcon(resource);
		if (size != null) {
			int width = size[0];
			int height = size[1];
			view.getLayoutParams().width = width;
			view.getLayoutParams().height = height;
		}

		Marker markerState = new Marker(coordinate, view);
		if (anchor != null) {
			float anchorX = anchor[0];
			float anchorY = anchor[1];
			// Kept on the marker as well, so addMarkerView can copy the anchor onto the MarkerView
			// it creates.
			markerState.anchorX = anchorX;
			markerState.anchorY = anchorY;
			markerState.updatePosition(anchorX, anchorY);
		}

		markerState.rotation = rotation;
		markerState.setRotation(rotation);
		addMarkerView(markerState);
		return markerState;
	}

	/**
	 * Fills the shared animator with target, duration, instant and an optional zoom, keeping other
	 * fields of a still pending request. For example, setBearing(90) before the map exists
	 * followed by animateCameraTo(p, 12.0, 500, false) leaves one request with bearing 90, target
	 * p and zoom 12.
	 */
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
		animator.active = true;
		// updateCenterOnEnd makes the finish callbacks run slide, so idleListener can fire when
		// the movement ends.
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
		// lastCenter stays null until MapListener.c sees a center, so nothing is reported before
		// the first move; cameraChecking then blocks repeats until MapListener.a or c clears it.
		if (mapManager.lastCenter != null && !mapManager.cameraChecking) {
			mapManager.cameraChecking = true;
			// Refreshed here so the next c call compares against the settled center.
			mapManager.lastCenter = mapManager.latLngAtOffset(0, 0);
			Function0<Unit> idleListener = mapManager.idleListener;
			if (idleListener != null) {
				idleListener.invoke();
			}
			Objects.requireNonNull(mapManager.placeholder);
		}
	}

	/**
	 * Projects the view's center plus a pixel offset to a map position. For a 1081 by 1920 view
	 * and offset (10, 0) the point is (550, 960), because width / 2 uses integer division. Returns
	 * null before the map or its projection exists.
	 */
	public final LatLng latLngAtOffset(int x, int y) {
		if (this.mapboxMap != null) {
			e0 projection = this.mapboxMap.c;
			if (projection != null)
				return projection.fromScreenLocation(new PointF((float) (getMapView2().getWidth() / 2 + x), (float) (getMapView2().getHeight() / 2) + y));
		}

		return null;
	}

	/**
	 * Returns null when the map, its projection or the projected position is missing.
	 */
	public Coordinate fromScreenLocation(PointF point) {
		if (this.mapboxMap != null) {
			e0 projection = this.mapboxMap.c;
			if (projection != null) {
				LatLng latLng = projection.fromScreenLocation(point);
				if (latLng != null) {
					return new Coordinate(latLng);
				}
			}
		}

		return null;
	}

	/**
	 * Returns null before the map and its projection exist.
	 */
	public PointF coordinateToScreen(Coordinate coordinate) {
		if (this.mapboxMap != null) {
			e0 projection = this.mapboxMap.c;
			if (projection != null) {
				LatLng latLng = new LatLng(coordinate.latitude, coordinate.longitude);
				return projection.toScreenLocation(latLng);
			}
		}

		return null;
	}

	@Override
	public void onDestroy() {
		// Set first so that applyTo and MapListener.d stop sending camera updates from here on.
		this.destroyed = true;
		x mapboxMap = this.mapboxMap;
		if (mapboxMap != null) {
			mapboxMap.removeOnMapClickListener(this.mapListener);
			mapboxMap.removeOnMapLongClickListener(this.mapListener);
			mapboxMap.removeOnCameraMoveListener(this.mapListener);
			mapboxMap.removeOnCameraMoveStartedListener(this.mapListener);
			mapboxMap.d();
		}

		Handler handler = this.handler;
		// Nulling the handler makes MapListener.c skip the 300 ms idle post after destruction.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			this.handler = null;
		}

		MarkerManager markerManager = this.markerViewManager;
		if (markerManager != null) {
			// Empties the manager's own marker list and unhooks it from camera moves, undoing what
			// addMarkerView set up.
			markerManager.markers.clear();
			markerManager.mapboxMap.removeOnCameraMoveListener(markerManager);
			// Keeps the flag in step with the removal above.
			markerManager.attached = false;
		}

		// From here on the view's destroyed flag makes addMarkerView, clear and redraw skip it.
		getMapView2().onDestroy();
	}

	@Override
	public void onPause() {
		getMapView2().onPause();
	}

	@Override
	public void onResume() {
		getMapView2().onResume();
	}

	@Override
	public void onStart() {
		getMapView2().onStart();
	}

	@Override
	public void onStop() {
		getMapView2().onStop();
	}

	@Override
	public void clear() {
		// Pending markers are dropped even before the map is ready; attached ones can only be
		// removed through markerViewManager.
		this.pendingMarkers.clear();
		if (this.markers.isEmpty()) return;
		if (this.markerViewManager == null) return;

		for (Map.Entry<Long, Marker> longMarkerEntry : this.markers.entrySet()) {
			Marker markerState = longMarkerEntry.getValue();
			MarkerManager markerViewManager = this.markerViewManager;
			Objects.requireNonNull(markerState);
			MarkerView marker = markerState.state;
			if (marker != null) {
				// Views are removed only while the map view is alive and the manager still holds
				// them, but state is nulled either way, so addMarkerView accepts the marker again.
				if (!markerViewManager.mapView.isDestroyed() && markerViewManager.markers.contains(marker)) {
					markerViewManager.mapView.removeView(marker.view);
					markerViewManager.markers.remove(marker);
				}

				markerState.state = null;
			}
		}

		this.markers.clear();
	}

	@Override
	public void setPadding2(int left, int top, int right, int bottom) {
		// Pads the map view itself; bounds fits use the padding from setCameraPadding instead.
		w view = this.getMapView2();
		view.setPadding(left, top, right, bottom);
	}

	/**
	 * Only stored; it takes effect on the next moveCameraToBounds call.
	 */
	public void setCameraPadding(int left, int top, int right, int bottom) {
		this.padding[0] = left;
		this.padding[1] = top;
		this.padding[2] = right;
		this.padding[3] = bottom;
	}

	@Override
	public void moveCamera(Coordinate coordinate, Float zoom, int duration, boolean instant) {
		// The Float zoom is widened to Double, and null stays null so the animator's zoom keeps
		// its unset -1 or the value of a pending request.
		animateCameraTo(new LatLng(coordinate.latitude, coordinate.longitude), zoom == null ? null : Double.valueOf(zoom), duration, instant);
	}

	/**
	 * Fits the camera to a list of positions. An empty list does nothing and duplicates are
	 * dropped. One distinct position only recenters without a zoom, while two or more become
	 * bounds fitted with the camera padding.
	 */
	public void moveCameraToBounds(List<Coordinate> coordinates, int duration) {
		if (coordinates.isEmpty()) return;
		List<LatLng> marks = new ArrayList<>();
		for (Coordinate point : coordinates) {
			LatLng latLngPoint = new LatLng(point.latitude, point.longitude);
			// LatLng equality drops repeats, so {p, p} counts as one position and takes the
			// recenter path.
			if (marks.contains(latLngPoint)) continue;
			marks.add(latLngPoint);
		}

		if (marks.size() == 1) {
			this.animateCameraTo(marks.get(0), null, duration, false);
		} else {
			ArrayList<LatLng> latLngs = new ArrayList<>();
			latLngs.addAll(marks);
			int size = latLngs.size();
			if (latLngs.size() < 2) {
				throw new InvalidLatLngBoundsException(size);
			} else {
				double minLatitude = 90.0D;
				double minLongitude = Double.MAX_VALUE;
				double maxLatitude = -90.0D;
				double maxLongitude = -1.7976931348623157E308D;

				// Example: (10, 20) and (12, 18) give latitudes 10 to 12 and longitudes 18 to 20,
				// passed to the bounds as 12, 20, 10, 18 in max-lat, max-lon, min-lat, min-lon
				// order.
				for (LatLng latLng : latLngs) {
					double latitude = latLng.getLatitude();
					double longitude = latLng.getLongitude();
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
				// Because cameraUpdate is set here, applyTo skips building one from target, zoom,
				// tilt and bearing, so any of those pending fields are ignored for this request.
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
				animatedCamera.cameraUpdate = cameraUpdate;
				animatedCamera.duration = duration;
				animatedCamera.applyTo(this);
			}
		}
	}

	public CameraState getCameraPosition() {
		// Returns null until MapListener.b has stored the map.
		return this.mapboxMap != null ? new CameraState(this.mapboxMap.a()) : null;
	}

	/**
	 * Stored so MapListener.b can apply the limit once the map arrives, and applied at once if the
	 * map already exists.
	 */
	public void setMaxZoom2(float maxZoom) {
		this.maxZoom = maxZoom;
		if (this.mapboxMap != null) this.mapboxMap.setMaxZoomPreference(maxZoom);
	}

	public void setMinZoom2(float minZoom) {
		this.minZoom = minZoom;
		if (this.mapboxMap != null) this.mapboxMap.setMinZoomPreference(minZoom);
	}

	/**
	 * Stored for MapListener.b to load, and reloaded right away with the same listener if the map
	 * already exists.
	 */
	public void setStyleUrl(String url) {
		this.styleUrl = url;
		if (this.mapboxMap != null) this.mapboxMap.f(url, this.mapListener);
	}

	public void saveState(final Bundle state) {
		w view = getMapView2();
		// Nothing is saved before the map exists.
		if (this.mapboxMap != null) {
			view.onSaveInstanceState(state);
		}
	}

	/**
	 * Its negation is passed to cameraMoveListener on each change of center.
	 */
	public boolean animating;
	public boolean trackingEnabled;
	public final MapUiSettings settings;
	/**
	 * Last center seen by MapListener.c or slide; c compares against it to skip moves that leave
	 * the center unchanged.
	 */
	public LatLng lastCenter;
	public int animationDuration = 500;
	/**
	 * Set by slide after reporting idle and cleared by MapListener.a and c, so one idle report is
	 * made per movement.
	 */
	public boolean cameraChecking;
	public x mapboxMap;
	public boolean destroyed;
	public boolean visible = true;
	public long fadeDuration = 700L;
	/**
	 * Set only after the permission check passes.
	 */
	public boolean locationActivated;
	public Function1<? super Boolean, Unit> cameraMoveListener;
	public Function0<Unit> idleListener;
	public Function1<? super g0, Unit> styleLoadedListener;
	public Function1<Object, Unit> mapReadyListener;
	public Function1<? super Coordinate, Boolean> mapClickListener;

	@SuppressLint("MissingPermission")
	public final void activateLocation(g0 style) {
		// Returns quietly when neither fine nor coarse location is granted; either one is enough
		// to continue.
		if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0
				&& ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
			return;
		}
		this.locationActivated = true;
		Context context = this.context;
		Objects.requireNonNull(context, "Context in LocationComponentActivationOptions is null.");
		Objects.requireNonNull(style, "Style in LocationComponentActivationOptions is null. Make sure the Style object isn\'t null. Wait for the " + "map to fully load before passing the Style object to LocationComponentActivationOptions.");
		// Throws rather than waiting when style.f is false, so the caller must pass a style for
		// which it is set.
		if (!style.f) {
			throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn\'t fully loaded. Wait for " + "the map to fully load before passing the Style object to LocationComponentActivationOptions.");
		}
		x mapboxMap = this.mapboxMap;
		q0.d.b.l.k locationComponent = mapboxMap.j;
		Objects.requireNonNull(locationComponent);
		locationComponent.activateLocationComponent(context, style);
		locationComponent.h(this.trackingEnabled);
		locationComponent.f(8);
		locationComponent.j(18);
	}

	/**
	 * Attaches a marker through markerViewManager, or queues it in pendingMarkers until the
	 * manager exists. Only Marker instances are accepted, and each can be added once, because its
	 * state field records the attached view.
	 */
	public void addMarkerView(final MapMarker marker) {
		if (!(marker instanceof Marker)) {
			throw new IllegalArgumentException("Bad marker");
		}
		MarkerManager markerManager = this.markerViewManager;
		if (markerManager != null) {
			Marker markerState = (Marker) marker;
			if (markerState.state != null) {
				throw new IllegalStateException("A marker cannot add more than one time");
			}
			MarkerView markerView = new MarkerView(new LatLng(markerState.coordinate.latitude, markerState.coordinate.longitude), markerState.icon);
			markerState.state = markerView;
			// The view goes on the map only while the map view is alive; the first attached marker
			// hooks the manager onto camera moves, which onDestroy undoes.
			if (!markerManager.mapView.isDestroyed() && !markerManager.markers.contains(markerView)) {
				if (!markerManager.attached) {
					markerManager.attached = true;
					markerManager.mapboxMap.addOnCameraMoveListener(markerManager);
				}

				e0 projection = markerManager.mapboxMap.c;
				markerView.projection = projection;
				markerManager.mapView.addView(markerView.view);
				markerManager.markers.add(markerView);
				// Placed with the projection taken here, then placed again below after anchor and
				// rotation are copied.
				markerView.updateScreenPosition();
				Function1<MarkerView, Boolean> clickListener = markerManager.onMarkerClick;
				if (clickListener != null) {
					markerView.view.setOnClickListener(new MarkerClickListener(clickListener, markerView));
				}

				Function1<MarkerView, Boolean> longClickListener = markerManager.onMarkerLongClick;
				if (longClickListener != null) {
					markerView.view.setOnLongClickListener(new MarkerLongClickListener(longClickListener, markerView));
				}
			}

			MarkerView anchoredView = markerState.state;
			anchoredView.anchorX = markerState.anchorX;
			anchoredView.anchorY = markerState.anchorY;
			anchoredView.updateScreenPosition();
			MarkerView taggedView = markerState.state;
			// The marker's lazy json value becomes the view's tag.
			taggedView.tag = markerState.json.getValue();
			MarkerView rotatedView = markerState.state;
			rotatedView.rotation = markerState.rotation;
			rotatedView.updateScreenPosition();
			// Recorded even when the map view was destroyed and nothing went on screen, so clear
			// still resets the marker's state.
			this.markers.put(markerState.randomId, markerState);
		} else {
			this.pendingMarkers.add((Marker) marker);
		}
	}

	@Override
	public void setTilt(float tilt) {
		// Like setBearing and setZoom, this changes one camera field and keeps other fields of a
		// pending request; the reset block clears the animator only when no request is pending.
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

	/**
	 * Repaints only when the map exists and the view isn't destroyed.
	 */
	public void redraw() {
		w view = this.getMapView2();
		if (this.mapboxMap != null && !view.isDestroyed()) {
			view.triggerRepaint();
		}
	}

	/**
	 * A single object acts as the getMapAsync callback, the style callback and the click,
	 * long-click, camera-move and move-started listener; onDestroy removes it from each of the
	 * map's listener lists.
	 */
	public final class MapListener implements q0.d.b.n.b0, x.d, x.k, x.l, x.e, g0.c {
		@Override
		public void a(int currentMode) {
			// Clears cameraChecking so slide can report idle again after the next settle.
			MapboxMapView.this.cameraChecking = false;
		}

		@Override
		public void b(final x mapboxMap) {
			// Stored first, because the calls below and every setter that checks mapboxMap for
			// null rely on it.
			MapboxMapView.this.mapboxMap = mapboxMap;
			// Loads the style URL set before the map arrived, passing this listener along as
			// setStyleUrl also does.
			mapboxMap.f(MapboxMapView.this.styleUrl, this);
			mapboxMap.addOnMapClickListener(this);
			mapboxMap.addOnMapLongClickListener(this);
			mapboxMap.addOnCameraMoveListener(this);
			mapboxMap.addOnCameraMoveStartedListener(this);
			mapboxMap.setMinZoomPreference(MapboxMapView.this.minZoom);
			mapboxMap.setMaxZoomPreference(MapboxMapView.this.maxZoom);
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
			// From here on, addMarkerView attaches markers directly instead of queuing them.
			MapboxMapView.this.markerViewManager = new MarkerManager(MapboxMapView.this.getMapView2(), mapboxMap);
			Objects.requireNonNull(MapboxMapView.this);
			Objects.requireNonNull(MapboxMapView.this);
			Function1<Object, Unit> listener = MapboxMapView.this.mapReadyListener;
			if (listener != null) {
				listener.invoke(mapboxMap);
			}
		}

		@Override
		public void c() {
			MapboxMapView.this.cameraChecking = false;
			// Only a changed center counts. It updates lastCenter, notifies cameraMoveListener and
			// restarts a 300 ms timer, so slide runs once after the last of a burst of moves.
			LatLng latLngAt = MapboxMapView.this.latLngAtOffset(0, 0);
			if (Objects.equals(latLngAt, MapboxMapView.this.lastCenter)) {
				return;
			}
			MapboxMapView.this.lastCenter = latLngAt;
			Function1<? super Boolean, Unit> listener = MapboxMapView.this.cameraMoveListener;
			if (listener != null) {
				listener.invoke(!MapboxMapView.this.animating);
			}
			Handler handler = MapboxMapView.this.handler;
			if (handler != null) {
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
			// Replays markers queued before the manager existed, then empties the queue.
			synchronized (MapboxMapView.this.pendingMarkers) {
				if (!MapboxMapView.this.pendingMarkers.isEmpty()) {
					for (Marker markerState : MapboxMapView.this.pendingMarkers) {
						MapboxMapView.this.addMarkerView(markerState);
					}
					MapboxMapView.this.pendingMarkers.clear();
				}
			}

			MapboxMapView mapboxMapView = MapboxMapView.this;
			if (mapboxMapView.visible) ObjectAnimator.ofFloat(mapboxMapView.getMapView2(), "alpha", 0.0F, 1.0F).setDuration(mapboxMapView.fadeDuration).start();
			MapboxMapView.this.activateLocation(style);
			CameraAnimator animator = MapboxMapView.this.animationCamera;
			// A camera request made before the map was ready is still active and is sent now,
			// unless onDestroy has run.
			if (animator.active && !MapboxMapView.this.destroyed) animator.applyTo(MapboxMapView.this);

			Function1<? super g0, Unit> listener = MapboxMapView.this.styleLoadedListener;
			if (listener != null) {
				listener.invoke(style);
			}
		}

		@Override
		public boolean e(LatLng point) {
			// Returns the click listener's answer, or false when none is set.
			Function1<? super Coordinate, Boolean> listener = MapboxMapView.this.mapClickListener;
			if (listener != null) {
				return listener.invoke(new Coordinate(point)).booleanValue();
			}
			return false;
		}

		@Override
		public boolean f(LatLng point) {
			Objects.requireNonNull(MapboxMapView.this);
			// Long clicks are never consumed here.
			return false;
		}
	}

	/**
	 * Accumulates one camera request, where -1 for bearing, tilt, zoom and duration and null for
	 * target mean unset, and turns it into a single map call in applyTo.
	 */
	public static final class CameraAnimator {
		public double bearing = -1.0D;
		public LatLng target;
		public double tilt = -1.0D;
		public double zoom = -1.0D;
		public int duration = -1;
		public q0.d.b.i.a cameraUpdate;
		/**
		 * True while a request is pending; setters skip the reset while it is set, so several
		 * calls made before the map is ready merge into one request.
		 */
		public boolean active;
		/**
		 * When set, the finish callbacks run slide.
		 */
		public boolean updateCenterOnEnd;
		/**
		 * Chooses easeCamera over animateCamera when duration is positive.
		 */
		public boolean instant;

		public final void applyTo(final MapboxMapView mapManager) {
			// active is cleared only when the map exists and the view isn't destroyed, so an early
			// request stays pending for MapListener.d.
			if (!mapManager.destroyed) {
				x mapboxMap = mapManager.mapboxMap;
				if (mapboxMap != null) {
					this.active = false;
					if (this.cameraUpdate == null) {
						CameraPosition cameraState = mapboxMap.a();
						double[] doubles = cameraState != null ? cameraState.padding : null;

						// Bring a set bearing into the range [0, 360)
						double normalizedBearing;
						// Example: 370 becomes 10 and -30 becomes 330; the unset -1 passes through
						// unchanged, because the second loop doesn't run for it.
						for (normalizedBearing = this.bearing; normalizedBearing >= 360.0D; normalizedBearing -= 360.0D) {
						}
						for (; this.bearing != -1.0D && normalizedBearing < 0.0D; normalizedBearing += 360.0D) {
						}

						// Tilt is passed with bounds 0 and 60 unless it is unset.
						double clampedTilt = this.tilt == -1.0D ? -1.0D : q0.c.a.b.j.r.a.c.l(this.tilt, 0.0D, 60.0D);
						this.cameraUpdate = q0.d.b.i.b.a(new CameraPosition(this.target, this.zoom, clampedTilt, normalizedBearing, doubles));
					}

					// Both methods run slide when updateCenterOnEnd is set, so either outcome
					// reports the settled center.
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

					// A positive duration animates, eased when instant is set; zero or -1 moves
					// the camera directly. For example, setZoom alone leaves duration at -1 and
					// jumps.
					if (this.duration > 0) {
						if (this.instant) {
							q0.d.b.i.a update = this.cameraUpdate;
							int easeDuration = this.duration;
							if (easeDuration <= 0) {
								throw new IllegalArgumentException("Null duration passed into easeCamera");
							}
							mapboxMap.d();
							mapboxMap.easeCamera(update, easeDuration, callback);
						} else {
							q0.d.b.i.a update = this.cameraUpdate;
							int animationDuration = this.duration;
							if (animationDuration <= 0) {
								throw new IllegalArgumentException("Null duration passed into animateCamera");
							}
							mapboxMap.d();
							mapboxMap.animateCamera(update, animationDuration, callback);
						}
					} else {
						q0.d.b.i.a update = this.cameraUpdate;
						mapboxMap.d();
						mapboxMap.moveCamera(update, callback);
					}
				}
			}
		}
	}
}
