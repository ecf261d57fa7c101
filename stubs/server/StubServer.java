// Stand-in for the app's back end on this machine: the sign-in service (POST /login, GET /refreshToken/{token},
// GET /validateToken), the gaia-server GraphQL endpoint (/graphql: courses, lesson content, progress, submissions,
// learner feedback), the media hosts (biblio assets, RSA MediumHandler.ashx, puddle resources) and the audio upload.
// Plain JDK (com.sun.net.httpserver), one file: java stubs/server/StubServer.java [port] [dataDir]
// It answers from the data files in stubs/server/data (users, courses with their lessons' activity JSON, media,
// decryption keys, graded submissions) and from what the app sent before (assignments, progress, usage, submissions, feedback, uploads),
// kept in memory while it runs.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@SuppressWarnings("unchecked")
public final class StubServer {

    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final Path dataDir;
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final Map<String, Map<String, Object>> courses = new LinkedHashMap<>();
    private final List<Object> decryptionKeys;
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, List<String>> assignments = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> progress = new ConcurrentHashMap<>();
    private final List<Object> usageOverheads = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, List<Map<String, Object>>> submissions = new ConcurrentHashMap<>();
    private final List<Object> feedback = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private HttpServer server;

    public StubServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        for (Object user : (List<?>) Json.parse(read(dataDir.resolve("users.json")))) {
            users.add(asMap(user));
        }
        try (Stream<Path> files = Files.list(dataDir.resolve("courses"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                Map<String, Object> course = asMap(Json.parse(read(file)));
                courses.put((String) course.get("courseId"), course);
            }
        }
        decryptionKeys = (List<Object>) Json.parse(read(dataDir.resolve("keys.json")));
        for (Map<String, Object> user : users) {
            assignments.put((String) user.get("userId"), new ArrayList<>((List<String>) user.getOrDefault("assignedCourses", new ArrayList<>())));
        }
        for (Map.Entry<String, Object> graded : asMap(Json.parse(read(dataDir.resolve("submissions.json")))).entrySet()) {
            submissions.put(graded.getKey(), Collections.synchronizedList(new ArrayList<>((List<Map<String, Object>>) graded.getValue())));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs", "server", "data");
        StubServer stub = new StubServer(dir);
        stub.start(port);
        System.out.println("Stub server listening on http://localhost:" + stub.port() + "/ with data from " + dir.toAbsolutePath());
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (method.equals("POST") && path.equals("/login")) {
                login(exchange);
            } else if (method.equals("GET") && path.startsWith("/refreshToken/")) {
                refresh(exchange, URLDecoder.decode(path.substring("/refreshToken/".length()), StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.equals("/validateToken")) {
                String userId = bearerUser(exchange);
                if (userId == null) {
                    sendError(exchange, 401, "invalid token");
                } else {
                    sendJson(exchange, 200, session(userById(userId)));
                }
            } else if (method.equals("POST") && path.startsWith("/graphql")) {
                graphql(exchange);
            } else if (method.equals("POST") && path.startsWith("/upload")) {
                upload(exchange);
            } else if (method.equals("GET") && path.startsWith("/assets/uploads/")) {
                byte[] body = uploads.get(path.substring("/assets/uploads/".length()));
                if (body == null) {
                    sendError(exchange, 404, "no such upload");
                } else {
                    send(exchange, 200, "audio/mp4", body);
                }
            } else if (method.equals("GET")) {
                media(exchange, path);
            } else {
                sendError(exchange, 404, "no route for " + method + " " + path);
            }
        } catch (RuntimeException e) {
            sendError(exchange, 400, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    // ---------------------------------------------------------------- sign-in

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(readBody(exchange), StandardCharsets.UTF_8));
        Map<String, Object> user = users.stream()
                .filter(u -> u.get("username").equals(form.get("username")))
                .findFirst().orElse(null);
        if (user == null || !user.get("password").equals(form.get("password"))) {
            sendError(exchange, 401, "invalid username or password");
            return;
        }
        sendJson(exchange, 200, session(user));
    }

    private void refresh(HttpExchange exchange, String refreshToken) throws IOException {
        String userId = refreshTokens.remove(refreshToken);
        if (userId == null) {
            sendError(exchange, 401, "invalid refresh token");
            return;
        }
        sendJson(exchange, 200, session(userById(userId)));
    }

    /** A new session for the user: fresh tokens, the user's profile and product rights from users.json. */
    private Map<String, Object> session(Map<String, Object> user) {
        String userId = (String) user.get("userId");
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        Map<String, Object> products = new LinkedHashMap<>();
        List<?> rights = (List<?>) user.get("productRights");
        products.put("totalRecords", rights.size());
        products.put("productRights", rights);
        Map<String, Object> ego = new LinkedHashMap<>();
        ego.put("firstName", user.get("firstName"));
        ego.put("lastName", user.get("lastName"));
        ego.put("email", user.get("email"));
        ego.put("gui", userId);
        ego.put("interfaceLanguage", user.get("interfaceLanguage"));
        ego.put("originLanguage", user.get("originLanguage"));
        ego.put("organization", user.get("organizationId"));
        ego.put("organizationName", user.get("organizationName"));
        ego.put("status", "active");
        ego.put("namespace", "gaia");
        ego.put("registrationDate", user.get("registrationDate"));
        ego.put("creationDate", user.get("registrationDate"));
        ego.put("modificationDate", user.get("registrationDate"));
        ego.put("termsAndConditionsAcceptDate", user.get("registrationDate"));
        ego.put("groupGuids", new ArrayList<>());
        ego.put("preferences", Map.of("voiceType", user.get("voiceType")));
        ego.put("usageGoalDays", user.get("usageGoalDays"));
        ego.put("usageGoalMinutes", user.get("usageGoalMinutes"));
        ego.put("targetLanguage", user.get("targetLanguage"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", access);
        answer.put("refresh_token", refresh);
        answer.put("expires_in", TOKEN_LIFETIME_SECONDS);
        answer.put("token_type", "bearer");
        answer.put("userId", userId);
        answer.put("client_id", "YOUR_CLIENT_ID");
        answer.put("uep_access_token", access);
        answer.put("rsa_token", access);
        answer.put("email", user.get("email"));
        answer.put("roles", user.getOrDefault("roles", new ArrayList<>()));
        answer.put("permissions", user.getOrDefault("permissions", new ArrayList<>()));
        answer.put("organizationId", user.get("organizationId"));
        answer.put("products", products);
        answer.put("egoUser", ego);
        return answer;
    }

    private String bearerUser(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return accessTokens.get(header.substring(7).trim());
    }

    private Map<String, Object> userById(String userId) {
        return users.stream().filter(u -> u.get("userId").equals(userId)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown user " + userId));
    }

    // ---------------------------------------------------------------- GraphQL

    private void graphql(HttpExchange exchange) throws IOException {
        String caller = bearerUser(exchange);
        if (caller == null) {
            sendError(exchange, 401, "missing or invalid bearer token");
            return;
        }
        Map<String, Object> request = asMap(Json.parse(new String(readBody(exchange), StandardCharsets.UTF_8)));
        Map<String, Object> variables = request.get("variables") instanceof Map ? asMap(request.get("variables")) : new LinkedHashMap<>();
        GraphQl.Operation operation = GraphQl.parse((String) request.get("query"), (String) request.get("operationName"));
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> errors = new ArrayList<>();
        for (GraphQl.Selection root : operation.selections) {
            Map<String, Object> args = root.arguments(variables);
            try {
                Object value = resolve(operation.type, root.name, args, caller);
                data.put(root.key(), GraphQl.project(value, root, operation.fragments, rootType(root.name, operation.type)));
            } catch (RuntimeException e) {
                data.put(root.key(), null);
                errors.add(Map.of("message", String.valueOf(e.getMessage()), "path", List.of(root.key())));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", data);
        if (!errors.isEmpty()) {
            answer.put("errors", errors);
        }
        sendJson(exchange, 200, answer);
    }

    private static String rootType(String field, String operationType) {
        switch (field) {
            case "assignedCourses": case "course": case "assignCourse": case "deleteCourses": return "Course";
            case "availableCourses": return "CourseSummary";
            case "sequence": return "Sequence";
            case "decryptionKeys": return "DecryptionKey";
            case "progress": return operationType.equals("mutation") ? "ProgressResult" : "ProgressCourse";
            case "removeProgress": return "ProgressCourse";
            case "submissions": case "submitForExpertGrading": return "Submission";
            case "activityStepAttemptExpandedConnection": return "ActivityStepAttemptExpandedConnection";
            default: return null;
        }
    }

    private Object resolve(String operationType, String field, Map<String, Object> args, String caller) {
        String userId = args.containsKey("userId") ? (String) args.get("userId") : caller;
        if (!userId.equals(caller)) {
            throw new IllegalArgumentException("token does not belong to user " + userId);
        }
        List<String> assigned = assignments.computeIfAbsent(userId, k -> new ArrayList<>());
        switch (field) {
            case "assignedCourses":
                return assigned.stream().map(this::course).collect(Collectors.toList());
            case "availableCourses":
                return courses.values().stream()
                        .filter(c -> args.get("learningLanguage") == null || args.get("learningLanguage").equals(c.get("learningLanguage")))
                        .map(c -> courseSummary(c)).collect(Collectors.toList());
            case "course":
                return course((String) args.get("courseId"));
            case "sequence":
                return sequence(course((String) args.get("courseId")), (String) args.get("sequenceId"));
            case "assignCourse": {
                String courseId = (String) args.get("courseId");
                course(courseId);
                if (!assigned.contains(courseId)) {
                    assigned.add(courseId);
                }
                return assigned.stream().map(this::course).collect(Collectors.toList());
            }
            case "deleteCourses":
                if (args.get("courseId") == null) {
                    assigned.clear();
                } else {
                    assigned.remove(args.get("courseId"));
                }
                return assigned.stream().map(this::course).collect(Collectors.toList());
            case "decryptionKeys":
                return decryptionKeys;
            case "progress":
                if (operationType.equals("mutation")) {
                    return addProgress(userId, (List<Object>) args.get("messages"));
                }
                return progressCourses(userId, (String) args.get("courseId"));
            case "removeProgress":
                return removeProgress(userId, args);
            case "usageOverhead":
                usageOverheads.addAll((List<Object>) args.get("messages"));
                return true;
            case "activityStepAttemptExpandedConnection":
                return pagedProgress(userId, (String) args.get("after"), ((Number) args.get("first")).intValue());
            case "submissions":
                return submissions.getOrDefault(userId, new ArrayList<>());
            case "submitForExpertGrading":
                return submit(userId, asMap(args.get("submission")));
            case "learnerFeedback":
                feedback.add(args.get("feedback"));
                return "received";
            default:
                throw new IllegalArgumentException("unknown field " + field);
        }
    }

    private Map<String, Object> course(String courseId) {
        Map<String, Object> stored = courses.get(courseId);
        if (stored == null) {
            throw new IllegalArgumentException("unknown course " + courseId);
        }
        Map<String, Object> course = new LinkedHashMap<>(stored);
        List<Object> sequences = new ArrayList<>();
        for (Object s : (List<?>) stored.get("sequences")) {
            sequences.add(sequence(course, (String) asMap(s).get("sequenceId")));
        }
        course.put("sequences", sequences);
        course.put("numberOfSequences", sequences.size());
        return course;
    }

    private Map<String, Object> courseSummary(Map<String, Object> stored) {
        Map<String, Object> summary = course((String) stored.get("courseId"));
        summary.put("__typename", "CourseSummary");
        return summary;
    }

    /** One lesson; its activityStrings are the activity files of courses/<courseId>/<sequenceId>/, in name order (none without that folder). */
    private Map<String, Object> sequence(Map<String, Object> course, String sequenceId) {
        Map<String, Object> stored = ((List<?>) courses.get(course.get("courseId")).get("sequences")).stream()
                .map(StubServer::asMap).filter(s -> s.get("sequenceId").equals(sequenceId)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown sequence " + sequenceId));
        Map<String, Object> sequence = new LinkedHashMap<>(stored);
        sequence.put("__typename", "Sequence");
        sequence.put("id", sequenceId);
        Path dir = dataDir.resolve("courses").resolve((String) course.get("courseId")).resolve(sequenceId);
        List<String> activityStrings = new ArrayList<>();
        try (Stream<Path> files = Files.isDirectory(dir) ? Files.list(dir) : Stream.empty()) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                activityStrings.add(read(file));
            }
        } catch (IOException e) {
            throw new IllegalStateException("no activities for " + sequenceId, e);
        }
        sequence.put("activityStrings", activityStrings);
        return sequence;
    }

    private List<Object> addProgress(String userId, List<Object> messages) {
        List<Map<String, Object>> stored = progress.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()));
        List<Object> ids = new ArrayList<>();
        for (Object message : messages) {
            Map<String, Object> record = new LinkedHashMap<>(asMap(message));
            record.put("id", String.valueOf(stored.size() + 1));
            stored.add(record);
            ids.add(Map.of("id", record.get("id")));
        }
        return ids;
    }

    private Map<String, Object> pagedProgress(String userId, String after, int first) {
        List<Map<String, Object>> stored = new ArrayList<>(progress.getOrDefault(userId, new ArrayList<>()));
        int start = after == null ? 0 : Integer.parseInt(after);
        int end = Math.min(stored.size(), start + first);
        List<Object> nodes = new ArrayList<>();
        for (Map<String, Object> record : stored.subList(Math.min(start, end), end)) {
            Map<String, Object> node = new LinkedHashMap<>(record);
            node.put("skipped", record.get("skip"));
            nodes.add(node);
        }
        Map<String, Object> connection = new LinkedHashMap<>();
        connection.put("pageInfo", Map.of("hasNextPage", end < stored.size(), "endCursor", String.valueOf(end)));
        connection.put("nodes", nodes);
        return connection;
    }

    private List<Object> removeProgress(String userId, Map<String, Object> args) {
        List<Map<String, Object>> stored = progress.getOrDefault(userId, new ArrayList<>());
        synchronized (stored) {
            stored.removeIf(r -> (args.get("courseId") == null || args.get("courseId").equals(r.get("courseId")))
                    && (args.get("sequenceId") == null || args.get("sequenceId").equals(r.get("sequenceId"))));
        }
        String courseId = (String) args.get("courseId");
        return progressCourses(userId, courseId);
    }

    /** Progress per course (all assigned courses, or the one named), summed up from the step attempts the app sent. */
    private List<Object> progressCourses(String userId, String onlyCourseId) {
        List<String> ids = onlyCourseId != null ? List.of(onlyCourseId) : assignments.getOrDefault(userId, new ArrayList<>());
        List<Map<String, Object>> records = new ArrayList<>(progress.getOrDefault(userId, new ArrayList<>()));
        List<Object> result = new ArrayList<>();
        for (String courseId : ids) {
            Map<String, Object> course = course(courseId);
            int activitiesInCourse = 0;
            List<Object> sequences = new ArrayList<>();
            int activitiesDone = 0;
            long courseDuration = 0;
            for (Object s : (List<?>) course.get("sequences")) {
                Map<String, Object> sequence = asMap(s);
                int activityCount = ((List<?>) sequence.get("activityStrings")).size();
                activitiesInCourse += activityCount;
                List<Map<String, Object>> mine = records.stream()
                        .filter(r -> courseId.equals(r.get("courseId")) && sequence.get("sequenceId").equals(r.get("sequenceId")))
                        .collect(Collectors.toList());
                Map<String, List<Map<String, Object>>> byActivity = mine.stream()
                        .collect(Collectors.groupingBy(r -> (String) r.get("activityId"), LinkedHashMap::new, Collectors.toList()));
                activitiesDone += byActivity.size();
                List<Object> activities = new ArrayList<>();
                long sequenceDuration = 0;
                for (Map.Entry<String, List<Map<String, Object>>> activity : byActivity.entrySet()) {
                    long duration = activity.getValue().stream().mapToLong(r -> number(r.get("durationMs"))).sum();
                    sequenceDuration += duration;
                    Map<String, List<Map<String, Object>>> byStep = activity.getValue().stream()
                            .collect(Collectors.groupingBy(r -> (String) r.get("activityStepId"), LinkedHashMap::new, Collectors.toList()));
                    List<Object> steps = new ArrayList<>();
                    for (Map.Entry<String, List<Map<String, Object>>> step : byStep.entrySet()) {
                        List<Object> attempts = new ArrayList<>();
                        double best = 0;
                        double latest = 0;
                        for (Map<String, Object> r : step.getValue()) {
                            Map<String, Object> attempt = new LinkedHashMap<>(r);
                            attempt.put("skipped", r.get("skip"));
                            List<Object> answers = new ArrayList<>();
                            int n = 0;
                            for (Object a : (List<?>) r.getOrDefault("answers", new ArrayList<>())) {
                                Map<String, Object> answer = new LinkedHashMap<>(asMap(a));
                                answer.put("answerNumber", n++);
                                answers.add(answer);
                            }
                            attempt.put("answers", answers);
                            attempts.add(attempt);
                            latest = r.get("score") == null ? 0 : ((Number) r.get("score")).doubleValue();
                            best = Math.max(best, latest);
                        }
                        Map<String, Object> last = step.getValue().get(step.getValue().size() - 1);
                        steps.add(mapOf("activityStepId", step.getKey(), "durationMs", step.getValue().stream().mapToLong(r -> number(r.get("durationMs"))).sum(),
                                "bestScore", best, "latestScore", latest, "endTimestamp", last.get("endTimestamp"), "attempts", attempts));
                    }
                    Map<String, Object> last = activity.getValue().get(activity.getValue().size() - 1);
                    Map<String, Object> attempt = mapOf("activityAttemptId", last.get("activityAttemptId"), "durationMs", duration,
                            "endTimestamp", last.get("endTimestamp"), "percentComplete", 100, "scorablePercentComplete", 100, "steps", steps);
                    activities.add(mapOf("activityId", activity.getKey(), "durationMs", duration, "endTimestamp", last.get("endTimestamp"),
                            "percentComplete", 100, "scorablePercentComplete", 100, "attempts", List.of(attempt)));
                }
                courseDuration += sequenceDuration;
                int percent = activityCount == 0 ? 0 : 100 * byActivity.size() / activityCount;
                sequences.add(mapOf("sequenceId", sequence.get("sequenceId"), "version", sequence.get("version"), "durationMs", sequenceDuration,
                        "percentComplete", percent, "scorablePercentComplete", percent, "activities", activities));
            }
            int percent = activitiesInCourse == 0 ? 0 : 100 * activitiesDone / activitiesInCourse;
            Map<String, Object> entry = mapOf("userId", userId, "courseId", courseId, "durationMs", courseDuration,
                    "percentComplete", percent, "scorablePercentComplete", percent,
                    "countOfSequences", sequences.stream().filter(s -> ((Number) asMap(s).get("percentComplete")).intValue() > 0).count(),
                    "countOfSequencesInCourse", sequences.size(), "countOfActivities", activitiesDone,
                    "countOfActivitiesInCourse", activitiesInCourse, "countOfScorableActivities", activitiesDone,
                    "countOfScorableActivitiesInCourse", activitiesInCourse, "countOfActivitiesDone", activitiesDone,
                    "countOfScorableActivitiesDone", activitiesDone, "sequences", sequences);
            result.add(entry);
        }
        return result;
    }

    private List<Object> submit(String userId, Map<String, Object> request) {
        List<Map<String, Object>> mine = submissions.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()));
        Map<String, Object> submission = new LinkedHashMap<>(request);
        submission.put("id", String.valueOf(mine.size() + 1));
        submission.put("signedSubmissionAudioUri", request.get("submissionAudioUri"));
        submission.put("step", request.get("activityStepId"));
        submission.put("learnerName", userById(userId).get("firstName") + " " + userById(userId).get("lastName"));
        submission.put("createdAt", Instant.now().toString());
        submission.put("ungradable", false);
        submission.put("rubricScores", new ArrayList<>());
        mine.add(submission);
        return new ArrayList<>(mine);
    }

    // ---------------------------------------------------------------- media and upload

    /**
     * Media files of data/media: biblio "/assets/<id>", RSA "/MediumHandler.ashx?id=<id>&extension=<ext>" (any
     * quality), puddle "/rs3/content/data/<id[0:2]>/<id[2]>/<id>" and "/rs3/content/LotusAssets/data/...".
     */
    private void media(HttpExchange exchange, String path) throws IOException {
        Path file;
        if (path.startsWith("/assets/")) {
            file = dataDir.resolve("media").resolve(path.substring("/assets/".length()));
        } else if (path.equals("/MediumHandler.ashx")) {
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            file = dataDir.resolve("media").resolve(query.get("id") + "." + query.get("extension"));
        } else if (path.startsWith("/rs3/content/")) {
            file = dataDir.resolve("media").resolve(path.substring(path.lastIndexOf('/') + 1));
        } else {
            sendError(exchange, 404, "no route for GET " + path);
            return;
        }
        if (!file.normalize().startsWith(dataDir.resolve("media").normalize()) || !Files.isRegularFile(file)) {
            sendError(exchange, 404, "no such medium " + path);
            return;
        }
        String type = Files.probeContentType(file);
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    /** Multipart upload: keeps the part named "file" and answers its biblio media URI, fetched back from /assets/uploads/. */
    private void upload(HttpExchange exchange) throws IOException {
        if (bearerUser(exchange) == null && exchange.getRequestHeaders().getFirst("Authorization") != null) {
            sendError(exchange, 401, "invalid token");
            return;
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || !contentType.contains("boundary=")) {
            sendError(exchange, 400, "multipart body expected");
            return;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] body = readBody(exchange);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"file\"")) {
                continue;
            }
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String id = UUID.randomUUID() + ".m4a";
            uploads.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
            sendJson(exchange, 200, Map.of("uri", "urn:biblio:assets/uploads/" + id));
            return;
        }
        sendError(exchange, 400, "no part named file");
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static long number(Object value) {
        return value == null ? 0 : ((Number) value).longValue();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object value) {
        return (Map<String, Object>) value;
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        sendJson(exchange, status, Map.of("error", message));
    }

    private static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- JSON

    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.skipSpace();
            if (json.pos != text.length()) {
                throw new IllegalArgumentException("trailing characters in JSON at " + json.pos);
            }
            return value;
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private Object value() {
            skipSpace();
            char c = text.charAt(pos);
            if (c == '{') {
                pos++;
                Map<String, Object> map = new LinkedHashMap<>();
                skipSpace();
                if (text.charAt(pos) == '}') {
                    pos++;
                    return map;
                }
                while (true) {
                    skipSpace();
                    String key = string();
                    skipSpace();
                    expect(':');
                    map.put(key, value());
                    skipSpace();
                    if (text.charAt(pos++) == '}') {
                        return map;
                    }
                }
            } else if (c == '[') {
                pos++;
                List<Object> list = new ArrayList<>();
                skipSpace();
                if (text.charAt(pos) == ']') {
                    pos++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    skipSpace();
                    if (text.charAt(pos++) == ']') {
                        return list;
                    }
                }
            } else if (c == '"') {
                return string();
            } else if (text.startsWith("true", pos)) {
                pos += 4;
                return Boolean.TRUE;
            } else if (text.startsWith("false", pos)) {
                pos += 5;
                return Boolean.FALSE;
            } else if (text.startsWith("null", pos)) {
                pos += 4;
                return null;
            }
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            String number = text.substring(start, pos);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("bad JSON at " + start);
            }
            if (number.contains(".") || number.contains("e") || number.contains("E")) {
                return Double.parseDouble(number);
            }
            return Long.parseLong(number);
        }

        private void expect(char c) {
            if (text.charAt(pos++) != c) {
                throw new IllegalArgumentException("expected " + c + " at " + (pos - 1));
            }
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = text.charAt(pos++);
                if (c == '"') {
                    return out.toString();
                }
                if (c == '\\') {
                    char e = text.charAt(pos++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null || value instanceof Boolean || value instanceof Number) {
                out.append(value);
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(String.valueOf(e.getKey()), out);
                    out.append(':');
                    write(e.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                for (int i = 0; i < ((List<?>) value).size(); i++) {
                    if (i > 0) {
                        out.append(',');
                    }
                    write(((List<?>) value).get(i), out);
                }
                out.append(']');
            } else {
                out.append('"');
                for (char c : value.toString().toCharArray()) {
                    if (c == '"' || c == '\\') {
                        out.append('\\').append(c);
                    } else if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
                out.append('"');
            }
        }
    }

    // ---------------------------------------------------------------- GraphQL documents

    /**
     * Reads the operation documents the app sends (operations, fragments, fields with arguments and variables) and
     * cuts the resolved data down to the fields each one selects, with __typename filled in.
     */
    static final class GraphQl {
        static final class Operation {
            String type = "query";
            List<Selection> selections;
            Map<String, Fragment> fragments = new LinkedHashMap<>();
        }

        static final class Fragment {
            String typeCondition;
            List<Selection> selections;
        }

        static final class Selection {
            String alias;
            String name;
            Map<String, Object> args = new LinkedHashMap<>();
            List<Selection> selections;
            String spread;
            Fragment inline;

            String key() {
                return alias != null ? alias : name;
            }

            Map<String, Object> arguments(Map<String, Object> variables) {
                Map<String, Object> resolved = new LinkedHashMap<>();
                args.forEach((k, v) -> resolved.put(k, substitute(v, variables)));
                return resolved;
            }
        }

        static final class Variable {
            final String name;

            Variable(String name) {
                this.name = name;
            }
        }

        private final List<String> tokens = new ArrayList<>();
        private int pos;

        private GraphQl(String document) {
            int i = 0;
            while (i < document.length()) {
                char c = document.charAt(i);
                if (Character.isWhitespace(c) || c == ',') {
                    i++;
                } else if (c == '#') {
                    while (i < document.length() && document.charAt(i) != '\n') {
                        i++;
                    }
                } else if (document.startsWith("...", i)) {
                    tokens.add("...");
                    i += 3;
                } else if (c == '"') {
                    int end = i + 1;
                    while (document.charAt(end) != '"') {
                        end += document.charAt(end) == '\\' ? 2 : 1;
                    }
                    tokens.add(document.substring(i, end + 1));
                    i = end + 1;
                } else if (Character.isLetterOrDigit(c) || c == '_' || c == '-') {
                    int end = i;
                    while (end < document.length() && (Character.isLetterOrDigit(document.charAt(end)) || "_.-".indexOf(document.charAt(end)) >= 0)) {
                        end++;
                    }
                    tokens.add(document.substring(i, end));
                    i = end;
                } else {
                    tokens.add(String.valueOf(c));
                    i++;
                }
            }
        }

        static Operation parse(String document, String operationName) {
            GraphQl parser = new GraphQl(document);
            Operation chosen = null;
            Map<String, Fragment> fragments = new LinkedHashMap<>();
            while (parser.pos < parser.tokens.size()) {
                String token = parser.next();
                if (token.equals("fragment")) {
                    String name = parser.next();
                    parser.expect("on");
                    Fragment fragment = new Fragment();
                    fragment.typeCondition = parser.next();
                    fragment.selections = parser.selectionSet();
                    fragments.put(name, fragment);
                    continue;
                }
                Operation operation = new Operation();
                String name = null;
                if (token.equals("{")) {
                    parser.pos--;
                } else {
                    operation.type = token;
                    if (!parser.peek().equals("(") && !parser.peek().equals("{")) {
                        name = parser.next();
                    }
                    if (parser.peek().equals("(")) {
                        parser.skipBalanced("(", ")");
                    }
                }
                operation.selections = parser.selectionSet();
                if (chosen == null || (operationName != null && operationName.equals(name))) {
                    chosen = operation;
                }
            }
            if (chosen == null) {
                throw new IllegalArgumentException("no operation in document");
            }
            chosen.fragments = fragments;
            return chosen;
        }

        private String next() {
            return tokens.get(pos++);
        }

        private String peek() {
            return pos < tokens.size() ? tokens.get(pos) : "";
        }

        private void expect(String token) {
            if (!next().equals(token)) {
                throw new IllegalArgumentException("expected " + token + " in GraphQL document");
            }
        }

        private void skipBalanced(String open, String close) {
            int depth = 0;
            do {
                String token = next();
                if (token.equals(open)) {
                    depth++;
                } else if (token.equals(close)) {
                    depth--;
                }
            } while (depth > 0);
        }

        private List<Selection> selectionSet() {
            expect("{");
            List<Selection> selections = new ArrayList<>();
            while (!peek().equals("}")) {
                Selection selection = new Selection();
                if (peek().equals("...")) {
                    next();
                    if (peek().equals("on")) {
                        next();
                        selection.inline = new Fragment();
                        selection.inline.typeCondition = next();
                        selection.inline.selections = selectionSet();
                    } else {
                        selection.spread = next();
                    }
                    selections.add(selection);
                    continue;
                }
                selection.name = next();
                if (peek().equals(":")) {
                    next();
                    selection.alias = selection.name;
                    selection.name = next();
                }
                if (peek().equals("(")) {
                    next();
                    while (!peek().equals(")")) {
                        String argument = next();
                        expect(":");
                        selection.args.put(argument, value());
                    }
                    next();
                }
                while (peek().equals("@")) {
                    next();
                    next();
                    if (peek().equals("(")) {
                        skipBalanced("(", ")");
                    }
                }
                if (peek().equals("{")) {
                    selection.selections = selectionSet();
                }
                selections.add(selection);
            }
            next();
            return selections;
        }

        private Object value() {
            String token = next();
            switch (token) {
                case "$": return new Variable(next());
                case "[": {
                    List<Object> list = new ArrayList<>();
                    while (!peek().equals("]")) {
                        list.add(value());
                    }
                    next();
                    return list;
                }
                case "{": {
                    Map<String, Object> map = new LinkedHashMap<>();
                    while (!peek().equals("}")) {
                        String key = next();
                        expect(":");
                        map.put(key, value());
                    }
                    next();
                    return map;
                }
                case "true": return Boolean.TRUE;
                case "false": return Boolean.FALSE;
                case "null": return null;
                default:
                    if (token.startsWith("\"")) {
                        return Json.parse(token);
                    }
                    if (Character.isDigit(token.charAt(0)) || token.charAt(0) == '-') {
                        return token.contains(".") ? (Object) Double.parseDouble(token) : (Object) Long.parseLong(token);
                    }
                    return token;
            }
        }

        private static Object substitute(Object value, Map<String, Object> variables) {
            if (value instanceof Variable) {
                return variables.get(((Variable) value).name);
            }
            if (value instanceof List) {
                return ((List<?>) value).stream().map(v -> substitute(v, variables)).collect(Collectors.toList());
            }
            if (value instanceof Map) {
                Map<String, Object> map = new LinkedHashMap<>();
                ((Map<?, ?>) value).forEach((k, v) -> map.put((String) k, substitute(v, variables)));
                return map;
            }
            return value;
        }

        /** The value cut down to the selections; objects get __typename from the data, a fragment's type or the field. */
        static Object project(Object value, Selection field, Map<String, Fragment> fragments, String typeName) {
            if (value == null || field.selections == null) {
                return value;
            }
            if (value instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    list.add(project(item, field, fragments, typeName));
                }
                return list;
            }
            Map<String, Object> source = asMap(value);
            Map<String, Object> out = new LinkedHashMap<>();
            String type = source.get("__typename") instanceof String ? (String) source.get("__typename")
                    : fragmentType(field.selections, fragments);
            if (type == null) {
                type = typeName;
            }
            if (type == null) {
                type = Character.toUpperCase(field.name.charAt(0)) + field.name.substring(1);
            }
            select(source, field.selections, fragments, type, out);
            return out;
        }

        private static String fragmentType(List<Selection> selections, Map<String, Fragment> fragments) {
            for (Selection selection : selections) {
                if (selection.spread != null && fragments.containsKey(selection.spread)) {
                    return fragments.get(selection.spread).typeCondition;
                }
                if (selection.inline != null) {
                    return selection.inline.typeCondition;
                }
            }
            return null;
        }

        private static void select(Map<String, Object> source, List<Selection> selections, Map<String, Fragment> fragments,
                                   String type, Map<String, Object> out) {
            for (Selection selection : selections) {
                if (selection.spread != null || selection.inline != null) {
                    Fragment fragment = selection.inline != null ? selection.inline : fragments.get(selection.spread);
                    if (fragment == null) {
                        throw new IllegalArgumentException("unknown fragment " + selection.spread);
                    }
                    select(source, fragment.selections, fragments, type, out);
                } else if (selection.name.equals("__typename")) {
                    out.put(selection.key(), type);
                } else {
                    Object child = source.get(selection.name);
                    String childType = selection.selections == null ? null : fieldType(selection.name, type);
                    out.put(selection.key(), project(child, selection, fragments, childType));
                }
            }
        }

        /** Object types of the schema's fields, where no fragment names them. */
        private static String fieldType(String field, String parentType) {
            switch (field) {
                case "images": return parentType.equals("ImageArray") ? "Image" : "ImageArray";
                case "localizedTitles": return "LocalizedTitle";
                case "localizedDescriptions": case "localizations": return "LocalizedText";
                case "topics": return "Topic";
                case "sequences": return parentType.startsWith("Progress") ? "ProgressSequence" : "Sequence";
                case "activities": return "ProgressActivity";
                case "attempts": return parentType.equals("ProgressActivity") ? "ProgressActivityAttempt"
                        : parentType.equals("ProgressActivityStep") ? "ProgressActivityStepAttempt" : "ProgressAttempt";
                case "steps": return "ProgressActivityStep";
                case "answers": return "Answer";
                case "objectivesHeading": case "lessonTopics": case "objectiveTexts": case "category": return "LocalizableText";
                case "objectives": return "Objective";
                case "categorizedObjectives": return "CategorizedObjective";
                case "rubricScores": return "RubricScore";
                case "pageInfo": return "PageInfo";
                case "nodes": return "ActivityStepAttemptExpanded";
                default: return null;
            }
        }
    }
}
