/*
 * Keeps a foreground notification while a countdown runs. Each start command builds an ongoing
 * notification that opens TimerActivity, creates channel "1" and calls startForeground with id 10,
 * returning START_STICKY. onDestroy removes the notification; binding is not supported.
 */
package ir.lansatia.SHZToolBox;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import util.IconHelper;
import util.NotificationHelper;

import ir.lansatia.SHZToolBox_demo.R;

public class TimerService extends Service
{

	@Override
	public IBinder onBind(Intent i)
	{
		return null;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		this.stopForeground(true);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		final Intent notificationIntent = new Intent(this, TimerActivity.class);

		final Notification notification =
				NotificationHelper.buildNotification(
						this,
						PendingIntent.getActivity(this, 0, notificationIntent, 0),
						R.drawable.timeglass_icon,
						IconHelper.loadIcon(
								this,
								R.drawable.timeglass_icon),
						this.getString(R.string.timer_timer),
						this.getString(R.string.running_string),
						this.getString(R.string.timer_start),
						System.currentTimeMillis(),
						true);

		// Assigning rather than OR-ing leaves FLAG_ONGOING_EVENT as the only flag.
		notification.flags = Notification.FLAG_ONGOING_EVENT;

		NotificationHelper.createChannel(this, "1");

		this.startForeground(10, notification);
		return Service.START_STICKY;

	}

}
