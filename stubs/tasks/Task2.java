// Stand-in for Play Core's Task: the pending result of an asset-pack request, as consent/SessionListener returns it.
package tasks;

public abstract class Task2<ResultT> {
}
