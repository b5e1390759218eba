package com.ralnoro.ia.android.sdk;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Activities are subject to limitations in the API for Android regarding passing non-primitive
 * objects in and out of them.
 * <p>
 * To work around these limitations, this class and a mechanism for
 * object binding associated with a unique number is used.
 */
public abstract class LaggingActivity extends
		android.app.Activity {

	/**
	 * The registered delegate objects, keyed by activity identifier.
	 */
	public static Map<Integer,Object> activityRegistry = new HashMap();

	/**
	 * The next identifier to assign when registering an object.
	 *
	 * @see #registerActivity(Object)
	 */
	public static int nextActivityId = 0;

	/**
	 * Get the object registered under the given ID, which is passed as an intent extra when
	 * launching.
	 *
	 * @see #launch(Context, Class, Object)
	 *
	 * @param id	The identifier to map the activity instances in the static memory
	 * @return		The object associated with the given identifier
	 */
	public static Object getActivity(int id) {
		// Returns null for an id that was never registered or was already removed.
		return activityRegistry.get(id);
	}	

	/**
	 * Registers the specified object with this activity controller. Objects should register
	 * upon launch, but then unregister just before finishing.
	 * 
	 * @param activity
	 *            the object to be registered
	 * @return the position identifier of the object 
	 */
	public static int registerActivity( Object activity )
	{
		// Ids count up from 0 and are never reused while the process lives. The map and counter
		// are static and unsynchronized.
		int position = nextActivityId++;
		activityRegistry.put( position, activity );
		return position;
	}

	/**
	 * Unregisters the object with this activity controller, by index.
	 *
	 * @param position
	 *
	 * @see #registerActivity(Object)
	 */
	public static void unregisterActivity( int position ) {
		if( activityRegistry.get( position ) != null ) {
			activityRegistry.remove( position );
		}
	}

	/**
	 * Registers the delegate, puts its identifier into the intent extras, and launches.
	 *
	 * @throws RuntimeException	If activityClass is not sub-classing LaggingActivity
	 *
	 * @param context				The application context of the activity
	 * @param activityClass			Class of the activity should be inherited from LaggingActivity
	 * @param delegate				Object will be used in the activity's life cycle
	 */
	public static void launch(android.content.Context context, java.lang.Class activityClass, Object delegate) {

		// The class is checked before registering, so a rejected launch leaves no registry entry
		// behind.
		if (!LaggingActivity.class.isAssignableFrom(activityClass))
			throw new RuntimeException("LaggingActivity.start: activityClass must be a subclass of LaggingActivity.");

		int position = registerActivity( delegate );
		android.content.Intent intent = new android.content.Intent(context, activityClass);
		intent.putExtra("ACTIVITY_ID", position);
		context.startActivity(intent);
	}

	// Bound identifier of this activity
	public int activityId;

	public boolean stateSaved = false;

	/**
	 * Retrieves the activity state object from the Intent's extras when activity is object is created
	 * by Android.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);

		// The intent carries only the id, because the delegate object cannot travel in an extra. A
		// missing entry, e.g. after a new process starts with an empty static map, makes the
		// activity finish.
		activityId = getIntent().getIntExtra( "ACTIVITY_ID", 0 );
		Object activityState = LaggingActivity.getActivity( activityId );

		// Since we don't have a controller, just close this activity.
		if( activityState == null )
		{
			finish();
		} 
		else 
		{
			// Setup the content view and owner references
			setupLayout( savedInstanceState, activityState );
		}
	}
	
	/**
	 * Unregisters the delegate unless the instance state was saved.
	 */
	@Override
	public void onDestroy()
	{
		// When state was saved, a recreated instance may look up the same id again, so the entry
		// is kept.
		if ( !stateSaved ) LaggingActivity.unregisterActivity( activityId );
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		stateSaved = false;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read by onDestroy here and in subclasses to decide whether the delegate is released.
		stateSaved = true;
	}
	
	/**
	 * Called when creating the layout.
	 * 
	 * @param savedInstanceState
	 *            A state bundle to use when restoring state.
	 * @param activityState
	 *            The state object assigned to the controller where the activity was launched.
	 */
	public abstract void setupLayout(Bundle savedInstanceState, Object activityState);

}
