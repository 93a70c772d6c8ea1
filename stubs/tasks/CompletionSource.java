// Stand-in for Play Core's TaskCompletionSource (the asset-pack requests' pending results in consent/): the one of
// play-services-tasks, under the name the pieces import.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CompletionSource<TResult> extends TaskCompletionSource<TResult> {
}
