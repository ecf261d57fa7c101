package metrics;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import perf.MetricBuilder;

//####################################################################################################

/**
 * Generic wrapper over ResponseHandler to measure metrics for Network Requests. This class measures
 * key metrics like ResponseCode, Time of completion of the Request, Payload Sizes.
 */
public class ObservingResponseHandler<T> implements ResponseHandler<T>
{

	private final ResponseHandler<? extends T> delegate;
	private final Timer timer;
	private final MetricBuilder metricBuilder;

	//#################################################################################################

	/**
	 * Returns a generic ResponseHandler to measure its specified metrics.
	 * @param delegate the ResponseHandler which is being measured.
	 * @param timer the timer used to record the elapsed time till complete Request.
	 * @param metricBuilder the metricBuilder that is used to measure various metrics from the
	 * Response.
	 */
	public ObservingResponseHandler(ResponseHandler<? extends T> delegate, Timer timer,
			MetricBuilder metricBuilder)
	{
		this.delegate = delegate;
		this.timer = timer;
		this.metricBuilder = metricBuilder;
	}

	//#################################################################################################

	/**
	 * Hands over the Http Response to delegate to handle it.
	 * Calls all necessary functions for metrics.
	 * @param httpResponse response send to delegate to handle.
	 * @return the response received.
	 */
	@Override
	public T handleResponse(HttpResponse httpResponse) throws IOException
	{
		// Stamped when the handler is called, before the delegate runs, so the delegate's
		// processing time is not included.
		metricBuilder.setResponseEndTime(timer.b());
		metricBuilder.setHttpResponseCode(httpResponse.getStatusLine().getStatusCode());

		// A null size or content type leaves that field unset in the builder.
		Long responseSize = MetricUtils.getResponseContentLength(httpResponse);
		if(responseSize != null)
			metricBuilder.setResponsePayloadBytes(responseSize);

		String contentType = MetricUtils.getResponseContentType(httpResponse);
		if(contentType != null)
			metricBuilder.setResponseContentType(contentType);

		// Built before the delegate handles the response, so the metric is recorded even if the
		// delegate throws.
		metricBuilder.build();
		return delegate.handleResponse(httpResponse);
	}
}

//####################################################################################################
