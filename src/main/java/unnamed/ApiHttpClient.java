package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.neo.core.requestsender.http.pool.Pool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Sends the API's requests over HTTP, at most as many at once as the pool allows, with gzipped
 * bodies. A request with an attachment goes as a multipart form instead: the call in part "request",
 * the content in the file part its FileAttachment names. A request that gets no answer gives a
 * response with code -1.
 */
public final class ApiHttpClient {
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	private final Pool<OkHttpClient> pool;
	private final RequestCompressor compressor;

	public ApiHttpClient(final Pool<OkHttpClient> pool, final RequestCompressor compressor) {
		this.pool = pool;
		this.compressor = compressor;
	}

	public HttpResponse2 send(final HttpRequest2 request) {
		final OkHttpClient client = pool.get();
		try {
			final Request.Builder builder = new Request.Builder().url(request.url);
			if (request.attachment == null) {
				builder.post(RequestBody.create(JSON, compressor.compress(request.body.getBytes(StandardCharsets.UTF_8))))
						.header("Content-Encoding", "gzip");
			} else {
				builder.post(new MultipartBody.Builder().setType(MultipartBody.FORM)
						.addFormDataPart("request", null, RequestBody.create(JSON, request.body))
						.addFormDataPart(request.attachmentPart.partName(), request.attachmentPart.fileName(),
								content(MediaType.parse(request.attachmentPart.contentType()), request.attachment))
						.build());
			}
			for (Map.Entry<String, String> header : request.headers.entrySet()) {
				builder.header(header.getKey(), header.getValue());
			}
			try (Response response = client.newCall(builder.build()).execute()) {
				final Map<String, String> headers = new HashMap<>();
				for (String name : response.headers().names()) {
					headers.put(name, response.header(name));
				}
				return new HttpResponse2(response.code(), headers, response.body() == null ? null : response.body().string());
			}
		} catch (IOException e) {
			return new HttpResponse2(-1, null, null);
		} finally {
			pool.release();
		}
	}

	/** The attachment's content, read from a new stream each time it is written. */
	private static RequestBody content(final MediaType type, final BodyStream stream) {
		return new RequestBody() {
			@Override
			public MediaType contentType() {
				return type;
			}

			@Override
			public long contentLength() {
				return stream.getLength();
			}

			@Override
			public void writeTo(final BufferedSink sink) throws IOException {
				final Optional<InputStream> in = stream.openStream();
				if (!in.isPresent()) {
					throw new IOException("Attachment can't be read");
				}
				try (Source source = Okio.source(in.get())) {
					sink.writeAll(source);
				}
			}
		};
	}
}
