// Stand-in for the Compose ui interface (internal to Compose) that a wrapper of one Android view implements;
// ViewWrapper calls nothing of it.
package ui.view

interface ViewCallback
