package metrics;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

import perf.MetricBuilder;

//####################################################################################################

/**
 * OutputStream that relies on a myriad of metrics for measuring
 * time for various actions performed on the OutputStream. In particular:
 *<ul>
 * <li>Time of complete writing to the stream.
 * <li>Measures how many bytes were transferred.
 *</ul>
 */
public final class ObservingOutputStream extends OutputStream
{

	private final OutputStream stream;
	private final Timer timer;
	/**
	 * Total bytes written; close reports a request payload size only when this is
	 * non-zero.
	 */
	long bytesWritten = 0;
	MetricBuilder metricBuilder;

	//#################################################################################################

	/**
	 * Returns an ObservingOutputStream wrapper over an OutputStream to measure its specified metrics.
	 * @param stream the OutputStream which is being observed, measured.
	 * @param metricBuilder the metricBuilder that is used to measure various metrics from the
	 * OutputStream.
	 * @param timer the timer used to record the elapsed time while writing the data to the OutputStream.
	 */
	public ObservingOutputStream(OutputStream stream, MetricBuilder metricBuilder,
			Timer timer)
	{
		this.stream = stream;
		this.metricBuilder = metricBuilder;
		this.timer = timer;
	}

	//#################################################################################################

	@Override
	public void close() throws IOException
	{
		// Close sets size and end time but does not build the metric.
		if(bytesWritten != 0)
			metricBuilder.setRequestPayloadBytes(bytesWritten);
		// Stamped before the delegate closes, so the request end time is set even if close throws.
		metricBuilder.setRequestEndTime(timer.b());
		try
		{
			stream.close();
		}
		catch(IOException e)
		{
			// On failure the response end time, not the request end time, is stamped before
			// logging and rethrowing.
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}

	//#################################################################################################

	@Override
	public void flush() throws IOException
	{
		try
		{
			stream.flush();
		}
		catch(IOException e)
		{
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}

	//#################################################################################################

	@Override
	public void write(int i) throws IOException
	{
		try
		{
			stream.write(i);
			bytesWritten++;
			metricBuilder.setRequestPayloadBytes(bytesWritten);
		}
		catch(IOException e)
		{
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}

	//#################################################################################################

	@Override
	public void write(byte[] bytes) throws IOException
	{
		try
		{
			stream.write(bytes);
			// Counted only after the delegate write returns, so a failed write adds nothing.
			bytesWritten += bytes.length;
			metricBuilder.setRequestPayloadBytes(bytesWritten);
		}
		catch(IOException e)
		{
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}

	//#################################################################################################

	/**
	 * Updates the total bytes written if the Stream has content.
	 * @param bytes the data to be written.
	 * @param off the start offset in array <code>bytes</code>
	 * from which the data is written to Stream.
	 * @param len the number of bytes to be written.
	 * @throws IOException
	 */
	@Override
	public void write(byte[] bytes, int off, int len) throws IOException
	{
		try
		{
			stream.write(bytes, off, len);
			// Adds len rather than bytes.length, since only that slice is passed on.
			bytesWritten += len;
			metricBuilder.setRequestPayloadBytes(bytesWritten);
		}
		catch(IOException e)
		{
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}

}

//####################################################################################################
