// Stand-in for the Facebook SDK's Graph API request, for the "me" request only: it answers on the
// main thread from the token's user, with the fields asked for that the user has (id, name, picture).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GraphRequest {
    private static final Pattern PICTURE_SIZE = Pattern.compile("\\.(width|height)\\((\\d+)\\)");

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();
    private String graphPath;
    private JSONObject graphObject;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    // A post to a Graph path: the stand-in, with no Graph API behind it, answers with the object posted.
    public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback) {
        GraphRequest request = new GraphRequest(accessToken, (object, response) -> callback.onCompleted(response));
        request.graphPath = graphPath;
        request.graphObject = graphObject;
        return request;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = execute();
            callback.onCompleted(response.getJSONObject(), response);
        });
    }

    private GraphResponse execute() {
        if (accessToken == null || accessToken.isExpired()) {
            return new GraphResponse(null, new FacebookRequestError("Error validating access token: the session has expired"));
        }
        if (graphPath != null) {
            return new GraphResponse(graphObject, null);
        }
        String userId = accessToken.getUserId();
        JSONObject me = new JSONObject();
        try {
            String fields = parameters.getString("fields", "id,name");
            for (String field : fields.split(",")) {
                String name = field.contains(".") ? field.substring(0, field.indexOf('.')) : field;
                switch (name) {
                    case "id":
                        me.put("id", userId);
                        break;
                    case "name":
                        me.put("name", "User " + userId);
                        break;
                    case "picture":
                        me.put("picture", new JSONObject().put("data", picture(userId, field)));
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            return new GraphResponse(null, new FacebookRequestError(e.getMessage()));
        }
        return new GraphResponse(me, null);
    }

    private static JSONObject picture(String userId, String field) throws JSONException {
        JSONObject data = new JSONObject().put("is_silhouette", true);
        StringBuilder url = new StringBuilder("https://graph.facebook.com/").append(userId).append("/picture?");
        Matcher size = PICTURE_SIZE.matcher(field);
        while (size.find()) {
            data.put(size.group(1), Integer.parseInt(size.group(2)));
            url.append(size.group(1)).append('=').append(size.group(2)).append('&');
        }
        return data.put("url", url.substring(0, url.length() - 1));
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
