// Stand-in for the Facebook SDK's ML model manager, as far as its task handlers and their companion's steps that hand a downloaded file (and model) to handlers.
package com.facebook.appevents.ml;

import java.io.File;
import java.util.List;

public final class ModelManager {
    private ModelManager() {
    }

    public static class TaskHandler {
        public File file;
        public Model model;

        public static final class Companion {
            private Companion() {
            }

            public static void a(List handlers, File file) {
                for (Object handler : handlers) {
                    ((TaskHandler) handler).file = file;
                }
            }

            public static void b(TaskHandler handler, Model model, File file) {
                handler.model = model;
                handler.file = file;
            }
        }
    }
}
